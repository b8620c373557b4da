/*
 * Renders the strip of top goods inside the shop's best section. Each item shows an image loaded
 * with Utils.getGlideCircleOption and a title shortened by lengthEllipsize. Tapping an item posts
 * its goods id to GarranixEventBus. setList swaps in the caller's list and calls
 * notifyDataSetChanged so every row is rebuilt. Each view holder reads the shop exchange rate from
 * PrefUtils once, when it is created.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingBest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garranix.garranix.databinding.ListitemBestOfBestGoodsBinding
import com.garranix.garranix.model.ShopBestGoods
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.lengthEllipsize

class ShoppingBestOfBestAdapter :
    RecyclerView.Adapter<ShoppingBestOfBestAdapter.BestOfBestViewHolder>() {
    /**
     * Empty until setList is called, so the strip shows no items before then.
     */
    private var bestOfBestList: ArrayList<ShopBestGoods> = arrayListOf()

    override fun getItemCount(): Int = bestOfBestList.size

    fun setList(list: ArrayList<ShopBestGoods>) {
        bestOfBestList = list
        // The whole list object is replaced, so every row is rebound rather than tracking
        // individual changes.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BestOfBestViewHolder, position: Int) {
        holder.onBindView(bestOfBestList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestOfBestViewHolder {
        val binding = ListitemBestOfBestGoodsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return BestOfBestViewHolder(binding)
    }

    inner class BestOfBestViewHolder(
        private val binding: ListitemBestOfBestGoodsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Defaults to 1f when no rate is stored, and stays fixed for the life of this holder.
         */
        private val exchangeRate =
            PrefUtils.getPreference("PREF_SHOP_EXCHANGE_RATE", 1f)

        private fun sendBestOfBestEvent(bestOfBest: ShopBestGoods, view: View) {
            GarranixEventBus.sendEvent(bestOfBest.goodsId)
        }

        fun onBindView(bestOfBest: ShopBestGoods) {
            binding.apply {
                // Utils.getGlideCircleOption supplies the default request options for this load
                // into the item image.
                Glide.with(root)
                    .applyDefaultRequestOptions(Utils.getGlideCircleOption())
                    .load(bestOfBest.imageUrl)
                    .into(ivBestOfBestGoodsImage)

                val price = Utils.numberCommaWithPoint((if (exchangeRate > 0) {
                    (bestOfBest.price.toFloat() * exchangeRate)
                } else {
                    bestOfBest.price.toFloat()
                }).toLong())
                // The name view shows the goods title, cut by lengthEllipsize at 9 characters.
                tvBestOfBestGoodsName.lengthEllipsize(bestOfBest.title, 9)

                // Set again on each bind, so a recycled item sends the goods id it currently
                // shows.
                root.setOnClickListener { sendBestOfBestEvent(bestOfBest, it) }
            }
        }
    }
}
