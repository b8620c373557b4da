/*
 * Shows the banner carousel row. The row hides itself when there are no banners. Otherwise it
 * builds a fresh ShoppingBannerAdapter on a horizontal ViewPager2 and keeps a "current/total" page
 * label in step with the selected page.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingBanner

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.databinding.ListitemShopBannerBinding
import com.garranix.garranix.model.Banner
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class ShoppingBannerViewHolder(private val binding: ListitemShopBannerBinding, private val bannerClickListener: ShoppingBannerAdapter.OnBannerClickListener): RecyclerView.ViewHolder(binding.root){
    private lateinit var shoppingBannerAdapter: ShoppingBannerAdapter

    fun onBindView(shopBanner: ArrayList<Banner>?) {
        // A null list and an empty list both collapse the row.
        if(shopBanner.isNullOrEmpty()){
            binding.root.gone()
            return
        }
        binding.root.visible()

        // A new adapter is made on each bind, and since setList appends, this keeps the pages
        // limited to the current list.
        shoppingBannerAdapter = ShoppingBannerAdapter()
        shoppingBannerAdapter.setList(shopBanner)
        shoppingBannerAdapter.setClickListener(bannerClickListener)
        binding.tvBannerPageState.text = "1/${shopBanner.size}"

        binding.vpShopBanner.apply {
            adapter = shoppingBannerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            setCurrentItem(0, false)
            registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    // With 3 banners, page 0 gives 1 and shows "1/3", and page 1 gives 2 and shows
                    // "2/3". Page 2 gives 0, which the branch below shows as "3/3".
                    val realPosition = (position+1) % shopBanner.size
                    if(realPosition == 0){
                        binding.tvBannerPageState.text = shopBanner.size.toString() + "/" + shopBanner.size
                    }else{
                        binding.tvBannerPageState.text = realPosition.toString() + "/" + shopBanner.size
                    }
                }
            })
        }
    }
}
