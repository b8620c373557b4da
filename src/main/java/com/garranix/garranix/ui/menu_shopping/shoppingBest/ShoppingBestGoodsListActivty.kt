/*
 * Shows a full-screen list of best goods passed in through the intent, under a header with the
 * user's profile image, name and point balance read from PrefUtils. initView reads the parcelable
 * list and closes the screen when the list is missing or empty. Otherwise it hands the list to
 * ShoppingBestGoodsAdapter on a vertical LinearLayoutManager and fills the header. The point
 * balance is set in onResume rather than initView, so it is reread each time the screen returns to
 * the foreground.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingBest

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityShoppingBestListActivtyBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.ShopBestGoods
import com.garranix.garranix.utils.FirstTopMarginItemDecoration
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.activity.BindActivity

class ShoppingBestGoodsListActivty :
    BindActivity<ActivityShoppingBestListActivtyBinding>() {

    /**
     * Assigned in initView only after the intent check passes, so it is never initialised when the
     * activity closes early.
     */
    private lateinit var shoppingBestGoodsAdapter: ShoppingBestGoodsAdapter
    private var bestGoods: ArrayList<ShopBestGoods> = arrayListOf()

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar
    override fun getToolbarLeftIcon(): Int =
        R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarTitle(): Int =
        R.string.s_shop_best_product_title

    override fun getLayoutRes(): Int = R.layout.activity_shopping_best_list_activty
    override fun getToolbarRightIcon(): Int? = null
    override fun getToolbarRightText(): Int? = null

    override fun initView() {
        // The extra is checked before it is assigned, so a null or empty list ends the activity
        // instead of reaching the !! below. The return stops the adapter and header setup from
        // running on a finishing screen.
        if (intent.getParcelableArrayListExtra<ShopBestGoods>(
                "EXTRA_SHOP_BEST_GOODS"
            ).isNullOrEmpty()
        ) {
            finish()
            return
        }
        // The extra is read a second time; the check above guarantees it is non-null and non-empty
        // here.
        bestGoods = intent.getParcelableArrayListExtra("EXTRA_SHOP_BEST_GOODS")!!

        shoppingBestGoodsAdapter = ShoppingBestGoodsAdapter()
        shoppingBestGoodsAdapter.setList(bestGoods)
        binding.apply {
            rvShopBestGoodsList.layoutManager = LinearLayoutManager(this@ShoppingBestGoodsListActivty)
            rvShopBestGoodsList.addItemDecoration(FirstTopMarginItemDecoration(8))
            rvShopBestGoodsList.setHasFixedSize(true)
            rvShopBestGoodsList.adapter = shoppingBestGoodsAdapter
            // The request manager gets Utils.getGlideCircleOption with the profile placeholder
            // drawable as its default options, then loads the stored profile URL, which defaults
            // to an empty string.
            Glide.with(this@ShoppingBestGoodsListActivty)
                .applyDefaultRequestOptions(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
                .load(PrefUtils.getPreference("PREF_USER_PROFILE_URL", ""))
                .into(ivUserProfileImage)

            tvUserProfileName.text = PrefUtils.getPreference("PREF_USER_NAME", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // A stored point value is read fresh on every resume, and 0 is used when none is saved.
        binding.tvUserCash.text = Utils.numberCommaWithPoint(PrefUtils.getPreference("PREF_USER_POINT", 0))
    }
}
