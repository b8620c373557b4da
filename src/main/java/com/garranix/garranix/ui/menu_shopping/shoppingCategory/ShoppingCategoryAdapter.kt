/*
 * Lists shop categories as rows with an icon and a title, and publishes a tapped category on
 * GarranixEventBus rather than calling a listener. setList swaps in the caller's list and redraws
 * every row. Each bind loads the image with a shop placeholder and routes the row's click to the
 * companion's onCategoryItemClick.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingCategory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ListitemCategoryItemBinding
import com.garranix.garranix.model.ShopCategory
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.Utils

class ShoppingCategoryAdapter : RecyclerView.Adapter<ShoppingCategoryAdapter.ShopCategoryViewHolder>() {

    /**
     * This field holds the list given to setList by reference, and an empty list shows no rows.
     */
    private var categoryList = ArrayList<ShopCategory>()

    override fun getItemCount(): Int {
        return categoryList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<ShopCategory>) {
        this.categoryList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShopCategoryViewHolder, position: Int) {
        holder.onBindView(categoryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCategoryViewHolder {
        val binding = ListitemCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopCategoryViewHolder(binding)
    }

    /**
     * The holder is not inner, so it has no adapter reference, and the click goes through the
     * companion function instead of adapter state.
     */
    class ShopCategoryViewHolder(private val binding: ListitemCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBindView(category: ShopCategory) {
            // Shows the shop placeholder from Utils while the image loads, then scales the image
            // to fit inside the icon view without cropping.
            Glide.with(binding.root)
                    .load(category.imageUrl)
                    .apply(Utils.getGlideSquarePlaceOption(R.drawable.img_placeholder_shop))
                    .fitCenter()
                    .into(binding.ivCateogryIcon)

            binding.tvCategoryName.text = category.title

            // The click is rebound on each bind so that a recycled row posts its current category.
            binding.root.setOnClickListener { onCategoryItemClick(category, it) }
        }

    }

    companion object {
        /**
         * Posts the whole ShopCategory on GarranixEventBus; whoever handles that event decides what
         * happens next. The view is not used.
         */
        private fun onCategoryItemClick(category: ShopCategory, view: View) {
            GarranixEventBus.sendEvent(category)
        }
    }
}
