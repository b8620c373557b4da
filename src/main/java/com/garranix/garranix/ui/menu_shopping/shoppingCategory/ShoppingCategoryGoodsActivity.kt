/*
 * Shows the goods of one shop category, with a horizontal brand row above a vertical goods list
 * that has sticky section headers. initView reads the category name, id and brand list from the
 * intent and closes the screen if any of them is missing or empty. It then fills the toolbar and
 * user header, builds both lists and asks ShoppingViewModel for the goods. Results arrive through
 * LiveData observers: loaded goods fill the lower adapter, an item position scrolls that list, and
 * error or duplicate-login flags show a snackbar or go to ErrorControlTower. A tapped brand's name
 * is passed to moveBrandItem.
 */
package com.garranix.garranix.ui.menu_shopping.shoppingCategory

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.garranix.garranix.R
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityShoppingCategoryBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.ShopCategoryDetail
import com.garranix.garranix.model.ShopGoodsData
import com.garranix.garranix.ui.menu_shopping.ShoppingViewModel
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.activity.ViewBindActivity

class ShoppingCategoryGoodsActivity : ViewBindActivity<ActivityShoppingCategoryBinding>(), ShoppingBrandAdapter.OnBrandClickListener {

    private lateinit var shoppingViewModel: ShoppingViewModel

    private lateinit var shoppingCategoryGoodsAdapter: ShoppingCategoryGoodsAdapter

    private lateinit var brandAdapter: ShoppingBrandAdapter
    /**
     * This is assigned only after the intent checks in initView pass, and reading it earlier
     * throws.
     */
    private lateinit var categoryName: String
    private lateinit var categoryId: String
    /**
     * The list comes from the intent and feeds both the brand row and the goods request.
     */
    private var brandList = ArrayList<ShopCategoryDetail>()

    override fun initView() {

        // 넘어온 카테고리 name 이 유효하지 않을 때
        val extraCategoryName = intent.getStringExtra("EXTRA_SHOP_CATEGORY_GOODS_NAME")
        if (extraCategoryName.isNullOrEmpty()) {
            // The return is needed because finish() does not stop this method, and the setup below
            // would still run against the missing extra.
            finish()
            return
        }

        // 넘어온 카테고리 id 가 유효하지 않을 때
        val extraCategoryId = intent.getStringExtra("EXTRA_SHOP_CATEGORY_ID")
        if (extraCategoryId.isNullOrEmpty()) {
            finish()
            return
        }

        // 넘어온 브랜드 리스트가 유효하지 않을 때
        val extraBrandList = intent.getParcelableArrayListExtra<ShopCategoryDetail>("EXTRA_SHOP_CATEGORY_BRAND_LIST")
        if (extraBrandList.isNullOrEmpty()) {
            finish()
            return
        }

        // The !! cannot fail here, because all three extras were just checked to be non-empty.
        categoryName = intent.getStringExtra("EXTRA_SHOP_CATEGORY_GOODS_NAME")!!
        categoryId = intent.getStringExtra("EXTRA_SHOP_CATEGORY_ID")!!
        brandList = intent.getParcelableArrayListExtra("EXTRA_SHOP_CATEGORY_BRAND_LIST")!!

        // The title is set straight from the intent string, which is why getToolbarTitle returns
        // null.
        binding.baseToolbar.tvToolbarTitle.text = categoryName

        Glide.with(this)
                .load(PrefUtils.getPreferences().getString("PREF_USER_PROFILE_URL", "") as String)
                .apply(Utils.getGlideCircleOption(R.drawable.img_placeholder_profile))
                .into(binding.ivUserProfileImage)

        binding.tvUserProfileName.text = PrefUtils.getPreferences().getString("PREF_USER_NAME", "") as String


        // The activity registers as listener before any rows are bound, so the adapter's lateinit
        // listener exists before a row can be tapped.
        brandAdapter = ShoppingBrandAdapter().also { it.setClickListener(this) }
        brandAdapter.setList(brandList)

        shoppingCategoryGoodsAdapter = ShoppingCategoryGoodsAdapter()

        binding.rvBrandList.run {
            layoutManager = LinearLayoutManager(this@ShoppingCategoryGoodsActivity, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = brandAdapter
        }

        binding.rvCategoryDetailList.run {
            layoutManager = LinearLayoutManager(this@ShoppingCategoryGoodsActivity)
            // The decoration is built with the same adapter instance that is set as the list's
            // adapter below.
            val headerItemDecoration = StickyHeaderItemDecoration(shoppingCategoryGoodsAdapter)
            addItemDecoration(headerItemDecoration)
            setHasFixedSize(true)
            adapter = shoppingCategoryGoodsAdapter
        }

        // The request goes out before the observers attach, but LiveData hands its latest value to
        // a new observer, so an early result is not lost.
        shoppingViewModel = VMProviders.of(this).get(ShoppingViewModel::class.java).also { viewModel ->
            viewModel.getCategoryGoods(categoryId, brandList)
            viewModel.categoryGoods.observe(this) { onCategoryGoodsLoaded(it) }
            viewModel.isError.observe(this) { showServerErrorSnackBar(it) }
            viewModel.itemPosition.observe(this) { scrollToItemPosition(it) }
            viewModel.isDuplicateLogin.observe(this) { handleDuplicateLogin(it) }
        }
        Utils.hideSoftKeyboard(this)
    }

    private fun onCategoryGoodsLoaded(list: ArrayList<ShopGoodsData>) {
        shoppingCategoryGoodsAdapter.setList(list)
    }

    private fun showServerErrorSnackBar(boolean: Boolean) {
        // Only true shows the snackbar, and false is ignored.
        if (boolean) Utils.showSnackBar(binding.clCategoryParent, R.string.s_common_err_server, null)
    }

    private fun scrollToItemPosition(integer: Int) {
        binding.rvCategoryDetailList.scrollToPosition(integer)
        (binding.rvCategoryDetailList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(integer, 0)
    }

    private fun handleDuplicateLogin(boolean: Boolean) {
        // Only true starts the duplicate-login handling, which gets this activity's fragment
        // manager.
        if (boolean) ErrorControlTower.duplicateLogin(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // The balance is read again on every resume so that a change made on another screen shows
        // on return, and it falls back to 0 when the key is unset.
        binding.tvUserCash.text = Utils.numberCommaWithPoint(PrefUtils.getPreferences().getInt("PREF_USER_POINT", 0))
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    /**
     * The left icon is the back arrow, and tapping it closes this screen.
     */
    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityShoppingCategoryBinding {
        return ActivityShoppingCategoryBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int? {
        return null
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun onBrandClick(brandName: String) {
        // Only the brand title is passed on, so finding the matching goods is left to
        // moveBrandItem.
        shoppingViewModel.moveBrandItem(brandName)
    }
}
