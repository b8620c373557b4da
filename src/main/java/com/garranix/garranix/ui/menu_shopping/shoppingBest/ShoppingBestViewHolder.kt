/*
 * Binds the shop's best section row: a horizontal strip of goods fed by a fresh
 * ShoppingBestOfBestAdapter, and a "more" group that posts the whole goods list to
 * GarranixEventBus.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingBest

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemShopBestBinding
import com.garranix.garranix.model.ShopBestGoods
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.setAllOnClickListener

class ShoppingBestViewHolder(private val binding: ListitemShopBestBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private lateinit var shoppingBestOfBestAdapter: ShoppingBestOfBestAdapter

    private fun sendBestGoodsListEvent(list: ArrayList<ShopBestGoods>, view: View) {
        GarranixEventBus.sendEvent(list)
    }

    fun onBindView(bestGoods: ArrayList<ShopBestGoods>?) {
        // For a null or empty list, nothing is touched, so the row keeps whatever adapter and
        // listener an earlier bind set.
        if (bestGoods.isNullOrEmpty()) return

        // A new adapter is created on every bind, so rebinding with another list replaces the
        // strip's contents.
        shoppingBestOfBestAdapter = ShoppingBestOfBestAdapter()
        shoppingBestOfBestAdapter.setList(bestGoods)

        binding.apply {
            rvShopBestList.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // The inner RecyclerView survives rebinding, so this check stops
            // BestOfBestItemDecoration from being stacked again on each bind.
            if (rvShopBestList.itemDecorationCount < 1) {
                rvShopBestList.addItemDecoration(BestOfBestItemDecoration())
            }
            rvShopBestList.adapter = shoppingBestOfBestAdapter

            // The click sends the same list this bind received, so the event carries exactly the
            // goods shown in the strip.
            gShopBestMore.setAllOnClickListener {
                sendBestGoodsListEvent(bestGoods, it)
            }
        }

    }
}
