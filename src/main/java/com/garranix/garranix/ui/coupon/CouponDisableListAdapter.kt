/*
 * Lists coupons that can no longer be used, one row per CouponData, for three coupon types.
 * setList appends items to couponList and redraws, while couponDataClear empties the list without
 * redrawing, so a refresh is a clear followed by setList. Each row shows a status label and a date
 * chosen by type and state. A tap is routed to the listener method for that type. setClickListener
 * must run before any row is tapped, because clickListener is a lateinit field.
 */
package com.garranix.garranix.ui.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseAdapter
import com.garranix.garranix.databinding.ListitemDisableCouponBinding
import com.garranix.garranix.model.CouponData
import com.garranix.garranix.utils.Utils

class CouponDisableListAdapter : BaseAdapter() {

    /**
     * Holds items as Any because of BaseAdapter's untyped setList; onBindViewHolder casts each one
     * back to CouponData, so any other item type throws ClassCastException when it is bound.
     */
    private val couponList = ArrayList<Any>()
    /**
     * Must be set by setClickListener before a row is tapped; otherwise the tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: OnDisableCouponClickListener

    /**
     * A shop coupon passes its whole CouponData, while the two cash types pass only their id.
     */
    interface OnDisableCouponClickListener {
        fun onDisableCouponClick(couponData: CouponData)
        fun onDisableCashShopCouponClick(id: Int)
        fun onDisableCashExchangeCouponClick(id: Int)
    }

    inner class DisableCouponViewHolder(private val binding: ListitemDisableCouponBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindView(couponData: CouponData) = with(binding) {
            Glide.with(itemView).load(couponData.imageUrl)
                .apply(Utils.getGlideSquarePlaceOption(R.drawable.img_placeholder_shop))
                .fitCenter().into(binding.ivCouponGoodsImage)
            binding.tvCouponGoodsBrand.text = couponData.affiliate
            binding.tvCouponGoodsName.text = couponData.title

            // State 1 picks the first label of each type and any other state picks the second.
            // cashExchange and cashShop show the creation date with their own suffix, and shop
            // shows the expiry date with 'until'. Each time is in seconds and is turned into
            // milliseconds by appending "000". A type outside these three leaves both texts as
            // they were.
            when (couponData.type) {
                "cashExchange" -> {
                    binding.tvCouponExpired.text = if (couponData.state == 1) {
                        GarranixApp.string(R.string.s_coupon_cashexchange_state_1)
                    } else {
                        GarranixApp.string(R.string.s_coupon_cashexchange_state_2)
                    }
                    binding.tvCouponExpireDay.text =
                        Utils.convertMillis("${couponData.createdAt}000".toLong(), "yyyy.MM.dd") + GarranixApp.string(R.string.s_coupon_cashexchange_apply)
                }
                "shop" -> {
                    binding.tvCouponExpired.text = if (couponData.state == 1) {
                        GarranixApp.string(R.string.s_coupon_used)
                    } else {
                        GarranixApp.string(R.string.s_coupon_expired)
                    }
                    binding.tvCouponExpireDay.text =
                        Utils.convertMillis("${couponData.expiredAt}000".toLong(), "yyyy.MM.dd") + GarranixApp.string(R.string.s_common_until)
                }
                "cashShop" -> {
                    binding.tvCouponExpired.text = if (couponData.state == 1) {
                        GarranixApp.string(R.string.s_coupon_used)
                    } else {
                        GarranixApp.string(R.string.s_coupon_cashshop_state_2)
                    }
                    binding.tvCouponExpireDay.text =
                        Utils.convertMillis("${couponData.createdAt}000".toLong(), "yyyy.MM.dd") + GarranixApp.string(R.string.s_coupon_cashshop_request_delivery)
                }
            }
            // The type is checked again on tap, so a type outside the three makes the tap do
            // nothing.
            binding.root.setOnClickListener {
                when (couponData.type) {
                    "cashExchange" -> {
                        clickListener.onDisableCashExchangeCouponClick(couponData.id)
                    }
                    "shop" -> {
                        clickListener.onDisableCouponClick(couponData)
                    }
                    "cashShop" -> {
                        clickListener.onDisableCashShopCouponClick(couponData.id)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    override fun createBaseViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingView = ListitemDisableCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DisableCouponViewHolder(bindingView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only DisableCouponViewHolder rows are bound, and createBaseViewHolder makes no other
        // kind.
        when(holder) {
            is DisableCouponViewHolder -> {
                holder.onBindView(couponList[position] as CouponData)
            }
        }
    }

    override fun setClickListener(listener: Any) {
        // Throws ClassCastException if the listener does not implement
        // OnDisableCouponClickListener.
        this.clickListener = listener as OnDisableCouponClickListener
    }

    override fun setList(list: ArrayList<*>) {
        // Adds to the items already listed rather than replacing them; the unchecked cast keeps
        // whatever elements the list holds.
        couponList.addAll(list as ArrayList<Any>)
        notifyDataSetChanged()
    }

    fun couponDataClear() {
        // Does not notify the RecyclerView, so the old rows stay on screen until setList or
        // another notify call follows.
        couponList.clear()
    }
}
