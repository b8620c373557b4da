/*
 * Shows usable coupons in a RecyclerView and sends each tap to a listener method chosen by the
 * coupon's type. Data comes in through setList, which appends to couponList. onBindViewHolder
 * hands each position's CouponData to EnableCouponViewHolder.onBindView. The holder fills in the
 * image, brand, name and a date line whose source field and suffix depend on the type, then wires
 * up the row click. setClickListener must run before any row is tapped, because the listener field
 * is lateinit.
 */
package com.garranix.garranix.ui.coupon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseAdapter
import com.garranix.garranix.databinding.ListitemEnableCouponBinding
import com.garranix.garranix.model.CouponData
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class CouponEnableListAdapter : BaseAdapter() {

    /**
     * Grows across setList calls and is emptied only by couponDataClear, so reloading without
     * clearing first shows the old rows again.
     */
    private val couponList: ArrayList<CouponData> = arrayListOf()

    private lateinit var onEnableCouponClickListener: OnEnableCouponClickListener

    fun couponDataClear() {
        couponList.clear()
    }

    /**
     * A shop row passes the whole CouponData, while cashExchange and cashShop rows pass only the
     * coupon id.
     */
    interface OnEnableCouponClickListener {
        fun onEnableCouponClick(couponData: CouponData)
        fun onEnableCashExchangeCouponClick(id : Int)
        fun onEnableCashShopCouponClick(id : Int)
    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        val binding = ListitemEnableCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EnableCouponViewHolder(binding)
    }

    override fun setList(list: ArrayList<*>) {
        // The elements are cast only when a row reads them, so callers must pass a list that holds
        // CouponData.
        couponList.addAll(list as ArrayList<CouponData>)
        // Redraws every row, since the appended range is not reported separately.
        notifyDataSetChanged()
    }


    inner class EnableCouponViewHolder(
        private val binding: ListitemEnableCouponBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBindView(couponData: CouponData) {
            with(binding) {
                Glide.with(itemView)
                    .load(couponData.imageUrl)
                    .apply(Utils.getGlideSquarePlaceOption(R.drawable.img_placeholder_shop))
                    .fitCenter()
                    .into(ivCouponGoodsImage)

                tvCouponGoodsBrand.text = couponData.affiliate
                tvCouponGoodsName.text = couponData.title
                // Timestamps come in seconds; appending "000" turns them into milliseconds
                when (couponData.type) {
                    "shop" -> {
                        // For example, a value of 5 becomes the string "5000", which parses to
                        // 5000 ms. Shop rows show the expiry date followed by the until text.
                        tvCouponExpireDay.text = Utils.convertMillis(
                            (couponData.expiredAt.toString() + "000").toLong(),
                            "yyyy.MM.dd"
                        ) + GarranixApp.string(R.string.s_common_until)
                        // These are hidden explicitly because holders are recycled, and a row once
                        // bound as cashExchange may have left them visible.
                        tvEnableCouponState.gone()
                        vEnableCouponDivider.gone()
                    }
                    "cashExchange" -> {
                        // A cashExchange row shows its creation date, not an expiry date. It is
                        // the only type that shows the state label and divider.
                        tvCouponExpireDay.text = Utils.convertMillis(
                            (couponData.createdAt.toString() + "000").toLong(),
                            "yyyy.MM.dd"
                        ) + GarranixApp.string(R.string.s_coupon_cashexchange_apply)
                        tvEnableCouponState.visible()
                        vEnableCouponDivider.visible()
                    }
                    "cashShop" -> {
                        tvCouponExpireDay.text = Utils.convertMillis(
                            (couponData.createdAt.toString() + "000").toLong(),
                            "yyyy.MM.dd"
                        ) + GarranixApp.string(R.string.s_coupon_cashshop_request_delivery)
                        tvEnableCouponState.gone()
                        vEnableCouponDivider.gone()
                    }
                }
                // The listener is read when the row is tapped, not when it is bound. A type other
                // than the three listed does nothing on tap.
                itemView.setOnClickListener {
                    when (couponData.type) {
                        "shop" -> {
                            onEnableCouponClickListener.onEnableCouponClick(couponData)
                        }
                        "cashExchange" -> {
                            onEnableCouponClickListener.onEnableCashExchangeCouponClick(couponData.id)
                        }
                        "cashShop" -> {
                            onEnableCouponClickListener.onEnableCashShopCouponClick(couponData.id)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EnableCouponViewHolder is the only holder createBaseViewHolder builds, so every bound
        // holder matches here.
        when (holder) {
            is EnableCouponViewHolder -> holder.onBindView(couponList[position])
        }
    }

    override fun setClickListener(listener: Any) {
        onEnableCouponClickListener = listener as OnEnableCouponClickListener
    }

    override fun getItemCount(): Int = couponList.size
}
