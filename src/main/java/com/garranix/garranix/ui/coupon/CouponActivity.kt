/*
 * Shows the user's coupons in a two-tab ViewPager2, with the enable list on tab 0 and the disable
 * list on tab 1. CouponViewModel fetches pages and publishes them through observable fields. The
 * activity hands each ShopCoupon result to CouponPagerAdapter. The adapter's pages call back
 * through the listener interfaces for refresh, paging and item clicks, and the activity turns
 * these into view model requests or Intents to the detail, web and shopping screens. The loading
 * view is shown before initial and refresh requests, and every observer callback hides it again.
 */
package com.garranix.garranix.ui.coupon

import android.content.Intent
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityCouponBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.model.CouponData
import com.garranix.garranix.model.ShopCoupon
import com.garranix.garranix.ui.menu_shopping.ShoppingActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.TabLayoutMediator
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.google.android.material.tabs.TabLayout

class CouponActivity : ViewBindActivity<ActivityCouponBinding>(),
    CouponEnableListAdapter.OnEnableCouponClickListener,
    CouponDisableListAdapter.OnDisableCouponClickListener,
    CouponPagerAdapter.OnCouponListener {

    /**
     * Resolved lazily on first use, which is in initObserver, and then reused for this activity
     * instance.
     */
    private val viewModel: CouponViewModel by lazy {
        VMProviders.of(this@CouponActivity).get(CouponViewModel::class.java)
    }

    /**
     * Assigned in initViewPager. The observers, tab listener and refresh handlers all read it, so
     * it must be set before initObserver runs or a lateinit error is thrown.
     */
    private lateinit var couponPagerAdapter: CouponPagerAdapter

    override fun getToolbarTitle(): Int? = R.string.s_coupon_title

    override fun getToolBarBinding(): LayoutBaseToolbarBinding? = binding.baseToolbar

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarRightIcon(): Int? = R.drawable.ic_question_black

    override fun getToolbarRightText(): Int? = null

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun clickToolbarRightText() {
        // The extras are looked up by their key strings, so EXTRA_TITLE and EXTRA_URL must match
        // the keys the web activity reads.
        Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_coupon_faq_title))
            putExtra("EXTRA_URL", "https://home.service.example/information/shopping.html")
            startActivity(this)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityCouponBinding.inflate(layoutInflater)

    /**
     * initViewPager must run before initObserver, because observer callbacks write into
     * couponPagerAdapter.
     */
    override fun initView() {
        showLoadingView()
        initViewPager()
        initObserver()

        binding.apply {
            tvBuyCoupon.setOnClickListener {
                startActivity(Intent(this@CouponActivity, ShoppingActivity::class.java))
            }

            tvBannedAsk.setOnClickListener { Utils.sendEmailToCsTeam(this@CouponActivity) }

            tvCouponFinsh.setOnClickListener { finish() }
        }
    }

    override fun onEnableCouponClick(couponData: CouponData) {
        // The whole CouponData goes into the Intent, which requires it to be Parcelable or
        // Serializable. The disable-tab click uses the same key and the same screen.
        Intent(this, CouponDetailActivity::class.java).apply {
            putExtra("EXTRA_COUPON_GOODS_DETAIL", couponData)
            startActivity(this)
        }
    }

    /**
     * The history url is the base url plus the coupon id. For example, id 42 gives the base
     * followed by /cash/exchange/history?id=42. The disable-tab handler builds the identical url.
     */
    override fun onEnableCashExchangeCouponClick(id: Int) {
        Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_coupon_cashexchange_title))
            putExtra(
                "EXTRA_URL",
                GarranixUrlManager.mainHomeBaseUrl() + "/cash/exchange/history?id=$id",
            )
            startActivity(this)
        }
    }

    /**
     * This works like the exchange handler, but points at /cash/shop/history with the cash-shop
     * title.
     */
    override fun onEnableCashShopCouponClick(id: Int) {
        Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_coupon_cashshop_title))
            putExtra(
                "EXTRA_URL",
                GarranixUrlManager.mainHomeBaseUrl() + "/cash/shop/history?id=$id",
            )
            startActivity(this)
        }
    }

    override fun onDisableCouponClick(couponData: CouponData) {
        Intent(this, CouponDetailActivity::class.java).apply {
            putExtra("EXTRA_COUPON_GOODS_DETAIL", couponData)
            startActivity(this)
        }
    }

    override fun onDisableCashExchangeCouponClick(id: Int) {
        Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_coupon_cashexchange_title))
            putExtra(
                "EXTRA_URL",
                GarranixUrlManager.mainHomeBaseUrl() + "/cash/exchange/history?id=$id",
            )
            startActivity(this)
        }
    }

    override fun onDisableCashShopCouponClick(id: Int) {
        Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
            putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_coupon_cashshop_title))
            putExtra(
                "EXTRA_URL",
                GarranixUrlManager.mainHomeBaseUrl() + "/cash/shop/history?id=$id",
            )
            startActivity(this)
        }
    }

    /**
     * Clears the enable tab's items before requesting again. The new list arrives through
     * enableCouponData, whose observer hides the loading view.
     */
    override fun onEnableCouponRefresh() {
        showLoadingView()
        couponPagerAdapter.enableCouponClear()
        viewModel.refreshEnableCouponList()
    }

    /**
     * Unlike refresh, this neither shows the loading view nor clears the items already shown.
     */
    override fun onEnableCouponPaging() {
        viewModel.enableCouponPaging()
    }

    /**
     * This mirrors onEnableCouponRefresh for the disable tab, and its result arrives through
     * disableCouponData.
     */
    override fun onDisableCouponRefresh() {
        showLoadingView()
        couponPagerAdapter.disableCouponClear()
        viewModel.refreshDisableCouponList()
    }

    override fun onDisableCouponPaging() {
        viewModel.disableCouponPaging()
    }

    override fun onShoppingGo() {
        startActivity(Intent(this, ShoppingActivity::class.java))
    }

    private fun initViewPager() {
        // The activity registers as the adapter's listener, so refresh, paging and item clicks
        // from either page come back to the overrides above.
        couponPagerAdapter = CouponPagerAdapter(this).apply {
            setOnListener(this@CouponActivity)
        }

        binding.apply {
            binding.vpCouponPager.apply {
                adapter = couponPagerAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }

            // The lambda names each tab by its position as the tab is created.
            TabLayoutMediator(
                binding.tlCouponTab,
                vpCouponPager,
            ) { tab, position ->
                setupTabTitle(tab, position)
            }.attach()

            // Each selection clears that tab's list and fetches it again without showing the
            // loading view. Position 0 means the enable list, and any other position means the
            // disable list. Reselecting the current tab does nothing.
            binding.tlCouponTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        when (position) {
                            0 -> {
                                couponPagerAdapter.enableCouponClear()
                                viewModel.refreshEnableCouponList()
                            }
                            else -> {
                                couponPagerAdapter.disableCouponClear()
                                viewModel.refreshDisableCouponList()
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun setupTabTitle(tab: TabLayout.Tab, position: Int) {
        // Any position other than 0 or 1 leaves the tab text unset.
        when (position) {
            0 -> tab.text = GarranixApp.string(R.string.s_coupon_enable_title)
            1 -> tab.text = GarranixApp.string(R.string.s_coupon_disable_title)
        }
    }

    private fun initObserver() {
        viewModel.apply {
            // Requests for both tabs start before the observers below are attached. Because every
            // observer hides the loading view, the first result of either request ends the initial
            // loading state.
            enableCouponPaging()
            disableCouponPaging()

            isEmpty.observe(this@CouponActivity) { handleEmptyState(it) }
            isError.observe(this@CouponActivity) { handleError(it) }
            isBannedUserError.observe(this@CouponActivity) { handleBannedUserError(it) }

            /** enable coupon */
            enableCouponData.observe(this@CouponActivity) { onEnableCouponLoaded(it) }

            /** disable coupon */
            disableCouponData.observe(this@CouponActivity) { onDisableCouponLoaded(it) }

            isDuplicateLogin.observe(this@CouponActivity) { handleDuplicateLogin(it) }
        }
    }

    private fun handleEmptyState(isEmpty: Boolean) {
        // Hides the loading view for any value, true or false.
        hideLoadingView()
    }

    private fun handleError(isError: Boolean) {
        // A false value never hides gError again, so once shown it stays visible for the rest of
        // this screen.
        isError.ifTrue {
            binding.gError.visible()
        }
        hideLoadingView()
    }

    private fun handleBannedUserError(isBannedError: Boolean) {
        // Works like handleError, but shows gBanned. It stays visible after a later false.
        isBannedError.ifTrue {
            binding.gBanned.visible()
        }
        hideLoadingView()
    }

    private fun onEnableCouponLoaded(data: ShopCoupon) {
        // Each result goes to the adapter as received. Lists are cleared only by the refresh and
        // tab-selection paths.
        couponPagerAdapter.setEnableCoouponData(data)
        hideLoadingView()
    }

    private fun onDisableCouponLoaded(data: ShopCoupon) {
        couponPagerAdapter.setDisableCoouponData(data)
        hideLoadingView()
    }

    private fun handleDuplicateLogin(duplicateLogin: Boolean) {
        // Only a true value passes supportFragmentManager to ErrorControlTower. Either value hides
        // the loading view.
        duplicateLogin.ifTrue {
            ErrorControlTower.duplicateLogin(supportFragmentManager)
        }
        hideLoadingView()
    }
}
