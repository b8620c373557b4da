/*
 * Shows the shopping screen: a banner pager, a horizontal best-goods list and a three-column
 * category grid, all filled from ShoppingViewModel's shopContent. initView registers observers,
 * builds adapters and subscribes to GarranixEventBus before it asks the view model for banner
 * data. The first shopContent emission binds the lists, places the pager far into its range and
 * starts auto-scroll. Taps leave through the view model (banner links become web view or external
 * browser intents) or through the bus, whose events are routed by runtime type to category,
 * goods-detail or best-goods screens. A main-looper Handler drives auto-scroll, which onResume and
 * bindShopData start and onPause stops.
 */
package com.garranix.garranix.ui.menu_shopping

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.databinding.TabMainShoppingBinding
import com.garranix.garranix.model.Banner
import com.garranix.garranix.model.Result
import com.garranix.garranix.model.ShopBestGoods
import com.garranix.garranix.model.ShopCategory
import com.garranix.garranix.model.ShopMain
import com.garranix.garranix.ui.coupon.CouponActivity
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.ui.menu_shopping.shopDetail.ShoppingGoodsDetailActivity
import com.garranix.garranix.ui.menu_shopping.shoppingBanner.ShoppingBannerAdapter
import com.garranix.garranix.ui.menu_shopping.shoppingBest.BestOfBestItemDecoration
import com.garranix.garranix.ui.menu_shopping.shoppingBest.ShoppingBestGoodsListActivty
import com.garranix.garranix.ui.menu_shopping.shoppingBest.ShoppingBestOfBestAdapter
import com.garranix.garranix.ui.menu_shopping.shoppingCategory.ShoppingCategoryAdapter
import com.garranix.garranix.ui.menu_shopping.shoppingCategory.ShoppingCategoryGoodsActivity
import com.garranix.garranix.ui.menu_shopping.shoppingCategory.ShoppingCategoryItemDecoration
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.setAllOnClickListener
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.offerwall.OfferWallActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implements the banner click callback so that each banner tap is handed to the view model's
 * getBannerData.
 */
class ShoppingActivity : ViewBindActivity<TabMainShoppingBinding>(),
    ShoppingBannerAdapter.OnBannerClickListener {

    private lateinit var shoppingViewModel: ShoppingViewModel

    private lateinit var shoppingBannerAdapter: ShoppingBannerAdapter
    private lateinit var shoppingBestOfBestAdapter: ShoppingBestOfBestAdapter
    private lateinit var shoppingCategoryAdapter: ShoppingCategoryAdapter

    /**
     * Bound to the main looper, so the auto-scroll runnable changes the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the one scheduled auto-scroll loop, or null when none is scheduled; stopAutoScroll
     * tests it.
     */
    private var autoScrollRunnable: Runnable? = null
    private lateinit var result: Result

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarTitle(): Int? = R.string.s_common_shopping

    override fun getToolbarLeftIcon(): Int? = R.drawable.ic_arrow_02_style_left_black

    override fun getToolbarRightText(): Int? = null

    override fun getToolbarRightIcon(): Int? = R.drawable.ic_coupon_black

    override fun inflateBinding(layoutInflater: LayoutInflater): TabMainShoppingBinding {
        return TabMainShoppingBinding.inflate(layoutInflater)
    }

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun clickToolbarRightText() {
        super.clickToolbarRightText()
        Intent(this, CouponActivity::class.java).also { startActivity(it) }
    }

    /**
     * initAdapters must run before the adapters are attached below and before onResume's
     * startAutoScroll reads shoppingBannerAdapter, since reading a lateinit property before
     * assignment throws.
     */
    override fun initView() {
        observeViewModel()
        initAdapters()
        subscribeEventBus()
        binding.vpShopBanner.adapter = shoppingBannerAdapter
        binding.vpShopBanner.orientation = ViewPager2.ORIENTATION_HORIZONTAL


        binding.rvShopBestList.layoutManager = LinearLayoutManager(this , LinearLayoutManager.HORIZONTAL,false)
        binding.rvShopBestList.adapter = shoppingBestOfBestAdapter

        binding.rvShopCateogryList.layoutManager = GridLayoutManager(this, 3)
        binding.rvShopCateogryList.adapter = shoppingCategoryAdapter

        // Retry only re-requests data; the error group and spinner change only when a shopContent
        // emission arrives.
        binding.tvNetworkRetry.setOnClickListener {
            shoppingViewModel.getAdBanner()
        }

        // The spinner is hidden only by a shopContent emission, so on the offline branch it stays
        // visible alongside the error group.
        showLoading()
        if (Utils.isEnabledNetwork()) {
            gone(binding.gNetworkError)
            shoppingViewModel.getAdBanner()
        } else {
            visible(binding.gNetworkError)
        }
    }

    override fun onBannerClick(banner: Banner) {
        shoppingViewModel.getBannerData(banner)
    }

    /**
     * Before data loads the banner adapter is empty and startAutoScroll returns at once, which is
     * why bindShopData starts it again.
     */
    override fun onResume() {
        super.onResume()
        startAutoScroll(5000L)
    }

    override fun onPause() {
        stopAutoScroll()
        super.onPause()
    }

    /**
     * Each tick selects item count % itemCount and then raises count, so with 3 banners the pager
     * moves to 0, 1, 2, 0 and so on, one step per interval; a restart from onResume resets count
     * to 0.
     */
    private fun startAutoScroll(intervalMs: Long) {
        if (shoppingBannerAdapter.itemCount <= 0) return

        // Only one auto-scroll loop may run at a time
        stopAutoScroll()

        var count = 0
        autoScrollRunnable = object : Runnable {
            override fun run() {
                // The item count is re-read on every tick, so the modulo follows the adapter's
                // current size.
                val itemCount = binding.vpShopBanner.adapter?.itemCount ?: 0
                val nextItem = count % itemCount
                binding.vpShopBanner.setCurrentItem(nextItem, true)
                count++
                handler.postDelayed(this, intervalMs)
            }
        }
        // post rather than postDelayed, so the first move happens on the next main-loop pass
        // instead of after one interval.
        handler.post(autoScrollRunnable!!)
    }

    /**
     * Each run reschedules only itself, so removing its pending callback ends the loop.
     */
    private fun stopAutoScroll() {
        autoScrollRunnable?.let {
            handler.removeCallbacks(it)
            autoScrollRunnable = null
        }
    }

    private fun initAdapters() {
        shoppingBannerAdapter = ShoppingBannerAdapter()
        shoppingBestOfBestAdapter = ShoppingBestOfBestAdapter()
        shoppingCategoryAdapter = ShoppingCategoryAdapter()
        shoppingBannerAdapter.setClickListener(this)
    }

    private fun observeViewModel() {
        shoppingViewModel = VMProviders.of(this).get(ShoppingViewModel::class.java)

        // bindShopData runs first, and result is then stored with !!; once data is shown, the
        // error group and spinner are hidden.
        shoppingViewModel.shopContent.observe(this) {
            bindShopData(it)
            result = it.result!!
            gone(binding.gNetworkError)
            hideLoading()
        }

        // In-app links open the line-progress web view with an empty title, while outUrl is handed
        // to whichever app handles ACTION_VIEW for the parsed Uri.
        shoppingViewModel.inUrl.observe(this) {
            Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
                putExtra("EXTRA_TITLE", "")
                putExtra("EXTRA_URL", it)
            }.also { startActivity(it) }
        }

        shoppingViewModel.outUrl.observe(this) {
            Intent(Intent.ACTION_VIEW, Uri.parse(it)).also { startActivity(it) }
        }

        shoppingViewModel.isError.observe(this) {
            if (it) Utils.showSnackBar(binding.clShopParent, R.string.s_common_err_server, null)
        }

        // Only "invite" and "xarvis" map to screens; any other string returns from the observer
        // without starting anything.
        shoppingViewModel.moveActivity.observe(this) {
            startActivity(
                when(it) {
                    "invite" -> Intent(this, InviteActivity::class.java)
                    "xarvis" -> Intent(this, OfferWallActivity::class.java)
                    else -> return@observe
                }
            )
        }

        // Duplicate-login handling is delegated to ErrorControlTower with this activity's fragment
        // manager.
        shoppingViewModel.isDuplicateLogin.observe(this) {
            if (it) ErrorControlTower.duplicateLogin(supportFragmentManager)
        }
    }

    /**
     * Events are delivered on the main thread and tied to this activity's lifecycle by
     * subscribeOnLifecycle; the when below dispatches on runtime type, and types it does not list
     * fall through.
     */
    private fun subscribeEventBus() {
        GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(this) { event ->
                when(event) {
                    is ShopCategory -> {
                        // Category ids "7" and "8" open web pages under the main home base URL
                        // with their own titles; every other id opens the category goods screen
                        // with the title, id and affilates list.
                        when(event.id) {
                            "7" -> {
                                val intent = Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
                                    putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_shop_cashlotto_title))
                                    putExtra("EXTRA_URL", "${GarranixUrlManager.mainHomeBaseUrl()}/cash/shop")
                                }
                                startActivity(intent)
                            }
                            "8" -> {
                                val intent = Intent(this, CommonLineProgressWebViewActivity::class.java).apply {
                                    putExtra("EXTRA_TITLE", GarranixApp.string(R.string.s_shop_cashexchange_title))
                                    putExtra("EXTRA_URL", "${GarranixUrlManager.mainHomeBaseUrl()}/cash/exchange")
                                }
                                startActivity(intent)
                            }
                            else -> {
                                Intent(this, ShoppingCategoryGoodsActivity::class.java)
                                    .putExtra("EXTRA_SHOP_CATEGORY_GOODS_NAME", event.title)
                                    .putExtra("EXTRA_SHOP_CATEGORY_ID", event.id)
                                    .putParcelableArrayListExtra("EXTRA_SHOP_CATEGORY_BRAND_LIST", event.affilates)
                                    .also {
                                        startActivity(it)
                                    }
                            }
                        }

                    }
                    is String -> {
                        // These three strings are bus signals that this screen ignores; any other
                        // String is taken as a goods id, so "1234" opens the detail screen for
                        // that id.
                        if (event == "BringMessage" || event == "EVENT_GOOGLE_FIT_NOT_CONNECT" || event == "EVENT_DAILY_STEP_COUNT") return@subscribeOnLifecycle
                        Intent(this, ShoppingGoodsDetailActivity::class.java)
                            .putExtra("EXTRA_SHOP_CATEGORY_GOODS_ID", event)
                            .also {
                            startActivity(it)
                        }
                    }
                    // The best-goods list; other events (the point refresh's Int, ...) are not this screen's.
                    is ArrayList<*> -> {
                        // The cast is unchecked, so it holds only if every ArrayList sent on the
                        // bus carries ShopBestGoods, as the best-goods more button in bindShopData
                        // sends.
                        Intent(this, ShoppingBestGoodsListActivty::class.java)
                            .putParcelableArrayListExtra("EXTRA_SHOP_BEST_GOODS", event as ArrayList<ShopBestGoods>)
                            .also {
                                startActivity(it)
                            }
                    }
                }
            }
    }

    /**
     * All three lists are required non-null by !!. They are set before the empty check, so best
     * goods and categories still show with no banners, but that early return skips the page label,
     * decorations, more button and auto-scroll.
     */
    private fun bindShopData(shopModel: ShopMain) {
        val banners = shopModel.result?.banners
        val bestGoods = shopModel.result?.bestGoods
        val category = shopModel.result?.category

        shoppingBannerAdapter.setList(banners!!)
        shoppingCategoryAdapter.setList(category!!)
        shoppingBestOfBestAdapter.setList(bestGoods!!)

        if (banners.isEmpty()) {
            gone(binding.clShoppingBanner)
            return
        }

        visible(binding.clShoppingBanner)
        binding.tvBannerPageState.text = "1/" + banners.size
        // The start is a multiple of the banner count, so it maps to the first banner, for example
        // item 5000 with 5 banners.
        binding.vpShopBanner.setCurrentItem(banners.size * 1000, false)

        binding.vpShopBanner.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position p is labelled (p + 1) % size, with 0 shown as size: with 5 banners,
                // position 5000 gives "1/5" and 5004 gives "5/5".
                val currentItem = (position + 1) % banners.size
                if (currentItem == 0) {
                    binding.tvBannerPageState.text = "${banners.size}/${banners.size}"
                } else {
                    binding.tvBannerPageState.text = "${currentItem}/${banners.size}"
                }
            }
        })

        // Decorations are added only when none are present, so repeated bindShopData calls do not
        // stack spacing.
        if (binding.rvShopBestList.itemDecorationCount < 1)
            binding.rvShopBestList.addItemDecoration(BestOfBestItemDecoration())

        // The more button posts the best-goods list on the bus, where the ArrayList branch of
        // subscribeEventBus opens the full list.
        binding.gShopBestMore.setAllOnClickListener {
            GarranixEventBus.sendEvent(bestGoods)
        }

        if (binding.rvShopCateogryList.itemDecorationCount < 1)
            binding.rvShopCateogryList.addItemDecoration(ShoppingCategoryItemDecoration(16))

        // Restarts auto-scroll now that the banner adapter has items, because the call from
        // onResume may have returned early.
        startAutoScroll(5000L)

    }

    /**
     * The spinner is started and then shown, and hideLoading undoes both, pausing before hiding.
     */
    private fun showLoading() {
        binding.lavShopLoading.playAnimation()
        visible(binding.lavShopLoading)
    }

    private fun hideLoading() {
        binding.lavShopLoading.pauseAnimation()
        gone(binding.lavShopLoading)
    }



}
