/*
 * Shows brands as rows with a Glide-loaded icon and a title, and reports the tapped brand's title
 * to one OnBrandClickListener. The caller sets the listener and then passes a list through
 * setList. Each bound row's click goes through onBrandItemClick to that listener.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingCategory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garranix.garranix.databinding.ListitemBrandItemBinding
import com.garranix.garranix.model.ShopCategoryDetail

class ShoppingBrandAdapter : RecyclerView.Adapter<ShoppingBrandAdapter.BrandViewHolder>() {

    /**
     * setList replaces this reference without copying, so the adapter shares the caller's list
     * object.
     */
    private var brandList = ArrayList<ShopCategoryDetail>()

    /**
     * This field is read on every row click, so setClickListener must run before any row can be
     * tapped, or the lateinit access throws.
     */
    private lateinit var onBrandClickListener: OnBrandClickListener

    override fun getItemCount(): Int {
        return brandList.size
    }

    fun setClickListener(listener: OnBrandClickListener) {
        onBrandClickListener = listener
    }

    interface OnBrandClickListener {
        fun onBrandClick(brandName: String)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<ShopCategoryDetail>) {
        this.brandList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.onBindView(brandList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = ListitemBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding)
    }

    /**
     * The holder is inner so its click lambda can reach the adapter's private onBrandItemClick
     * through this@ShoppingBrandAdapter.
     */
    inner class BrandViewHolder(private val binding: ListitemBrandItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindView(brand: ShopCategoryDetail) {
            Glide.with(binding.root)
                    .load(brand.imageUrl)
                    .into(binding.ivBrandIcon)

            binding.tvBrandName.text = brand.title

            // The click is set again on each bind so that a recycled row reports the brand it now
            // shows.
            binding.root.setOnClickListener { onBrandItemClick(this@ShoppingBrandAdapter, brand, it) }
        }
    }

    private fun onBrandItemClick(adapter: ShoppingBrandAdapter, brand: ShopCategoryDetail, view: View) {
        // Only the brand title reaches the listener, and the view goes unused.
        adapter.onBrandClickListener.onBrandClick(brand.title)
    }
}
