/*
 * Lays out the shopping screen as a fixed three-row list: a banner row, a best-goods row and a
 * category row. Each row is picked by its position, built by its view type and then filled from
 * the current ShopMain. setShopModel swaps that model and rebinds every row.
 */
package com.garranix.garranix.ui.menu_shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.databinding.ListitemShopBannerBinding
import com.garranix.garranix.databinding.ListitemShopBestBinding
import com.garranix.garranix.databinding.ListitemShopCategoryBinding
import com.garranix.garranix.model.ShopMain
import com.garranix.garranix.ui.menu_shopping.shoppingBanner.ShoppingBannerAdapter
import com.garranix.garranix.ui.menu_shopping.shoppingBanner.ShoppingBannerViewHolder
import com.garranix.garranix.ui.menu_shopping.shoppingBest.ShoppingBestViewHolder
import com.garranix.garranix.ui.menu_shopping.shoppingCategory.ShoppingCategoryViewHolder

class ShoppingContentAdapter(private val bannerClickListener: ShoppingBannerAdapter.OnBannerClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with a null result, so until setShopModel is called each row is bound with a null
     * list.
     */
    private var shopModel: ShopMain = ShopMain(null)
    private var bannerViewType = 0
    private val bestViewType = 1
    private val categoryViewType = 2

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 0 is the banner row, position 1 is the best-goods row, and every later position is
     * the category row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> bannerViewType
            1 -> bestViewType
            else -> categoryViewType
        }
    }

    /**
     * Chooses what to bind by the holder's runtime class rather than by position, and hands each
     * holder its own part of the result. A null result passes null to the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ShoppingBannerViewHolder -> holder.onBindView(shopModel.result?.banners)
            holder is ShoppingBestViewHolder -> holder.onBindView(shopModel.result?.bestGoods)
            holder is ShoppingCategoryViewHolder -> holder.onBindView(shopModel.result?.category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            bannerViewType -> {
                ShoppingBannerViewHolder(ListitemShopBannerBinding.inflate(inflater, parent, false),bannerClickListener)
            }
            bestViewType -> {
                ShoppingBestViewHolder(ListitemShopBestBinding.inflate(inflater, parent, false))
            }
            categoryViewType -> {
                ShoppingCategoryViewHolder(ListitemShopCategoryBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Any other view type falls back to the banner holder, so a holder is always
                // returned.
                ShoppingBannerViewHolder(ListitemShopBannerBinding.inflate(inflater, parent, false),bannerClickListener)
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all three rows because each one reads a different part of the
     * model.
     */
    fun setShopModel(shopModel: ShopMain) {
        this.shopModel = shopModel
        notifyDataSetChanged()
    }
}
