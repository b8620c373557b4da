/*
 * Renders best goods as rows, each with an image, the affiliate and title on two lines, and a
 * price scaled by a stored shop exchange rate. Tapping a row posts the goods id to
 * GarranixEventBus. The adapter holds whatever list setList last received, and each view holder
 * reads the rate from PrefUtils once, when it is created.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingBest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garranix.garranix.databinding.ListitemGoodsItemBinding
import com.garranix.garranix.model.ShopBestGoods
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils

class ShoppingBestGoodsAdapter :
    RecyclerView.Adapter<ShoppingBestGoodsAdapter.BestGoodsViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setList runs. setList keeps the caller's list
     * object itself, not a copy.
     */
    private var goodsList: ArrayList<ShopBestGoods> = arrayListOf()

    override fun getItemCount(): Int = goodsList.size

    fun setList(list: ArrayList<ShopBestGoods>) {
        goodsList = list
    }

    override fun onBindViewHolder(holder: BestGoodsViewHolder, position: Int) {
        holder.onBindView(goodsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestGoodsViewHolder {
        val binding = ListitemGoodsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return BestGoodsViewHolder(binding)
    }

    inner class BestGoodsViewHolder(
        private val binding: ListitemGoodsItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Defaults to 1f when no rate is stored. It is read once per holder, so a recycled holder
         * keeps the rate from when it was created.
         */
        private val exchangeRate =
            PrefUtils.getPreference("PREF_SHOP_EXCHANGE_RATE", 1f)

        private fun sendGoodsEvent(bestGoods: ShopBestGoods, view: View) {
            GarranixEventBus.sendEvent(bestGoods.goodsId)
        }

        fun onBindView(bestGoods: ShopBestGoods) {
            binding.apply {
                Glide.with(root).load(bestGoods.imageUrl).into(ivGoodsImage)
                tvGoodsName.text = "${bestGoods.affiliate}\n${bestGoods.title}"
                // A rate of 0 or less falls back to the raw price. For example, a price of 1000 at
                // rate 1.5 gives 1500f, and toLong truncates any fraction before formatting.
                tvGoodsPrice.text = Utils.numberCommaWithPoint((if (exchangeRate > 0) {
                    (bestGoods.price.toFloat() * exchangeRate)
                } else {
                    bestGoods.price.toFloat()
                }).toLong())
                // The listener is set again on each bind, so it always sends the id of the goods
                // this row currently shows.
                root.setOnClickListener { sendGoodsEvent(bestGoods, it) }
            }
        }
    }
}
