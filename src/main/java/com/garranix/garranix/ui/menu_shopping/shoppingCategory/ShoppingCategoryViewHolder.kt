/*
 * Binds a row that holds a nested three-column grid of shop categories, built from a fresh adapter
 * on each bind.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingCategory

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garranix.garranix.databinding.ListitemShopCategoryBinding
import com.garranix.garranix.model.ShopCategory

class ShoppingCategoryViewHolder(private val binding: ListitemShopCategoryBinding): RecyclerView.ViewHolder(binding.root) {

    private lateinit var categoryAdapter: ShoppingCategoryAdapter

    fun onBindView(categoryList: ArrayList<ShopCategory>?) {
        // A null or empty list leaves the grid as it was, including any adapter from an earlier
        // bind.
        if (categoryList == null || categoryList.isEmpty()) {
            return
        }
        categoryAdapter = ShoppingCategoryAdapter()
        categoryAdapter.setList(categoryList)
        binding.rvShopCateogryList.layoutManager = GridLayoutManager(binding.root.context, 3)
        // The decoration is added only once, because a recycled holder would otherwise stack
        // another spacing decoration on each bind.
        if (binding.rvShopCateogryList.itemDecorationCount < 1) {
            binding.rvShopCateogryList.addItemDecoration(ShoppingCategoryItemDecoration(16))
        }
        binding.rvShopCateogryList.adapter = categoryAdapter

    }
}
