/*
 * Shows the shopping web page in a WebView and turns app bus events into screens for shop
 * categories, goods details and best-goods lists. initView creates the deep link handler, wires
 * pull-to-refresh to reload the page, then calls loadShoppingPage. That method installs a
 * WebViewClient whose start, finish and error callbacks drive the refresh spinner and the
 * errorShown flag. pageError only records a failure; pageFinished later reads the flag and swaps
 * the web container for an error panel. Bus events are observed on the main thread through a
 * subscription tied to the view lifecycle owner.
 */
package com.garranix.garranix.v2.view.shoppping

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.FragmentShoppingViewModelBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.model.ShopCategory
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.menu_shopping.shopDetail.ShoppingGoodsDetailActivity
import com.garranix.garranix.ui.menu_shopping.shoppingBest.ShoppingBestGoodsListActivty
import com.garranix.garranix.ui.menu_shopping.shoppingCategory.ShoppingCategoryGoodsActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.subscribeOnLifecycle
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.OnChildBackPressedCallback
import com.garranix.garranix.v2.base.fragment.BindFragment
import com.garranix.garranix.v2.common.CommonWebView
import com.garranix.garranix.v2.common.SwipeRefresh
import com.garranix.garranix.v2.view.webview.GarranixWebViewClient
import io.reactivex.android.schedulers.AndroidSchedulers

class ShoppingViewModelFragment : BindFragment<FragmentShoppingViewModelBinding>(),
    OnChildBackPressedCallback, SwipeRefresh {
    /**
     * Stays null until initView finds a context. The WebViewClient's link callback uses a safe
     * call, so links are dropped while this is null.
     */
    private var deepLinkManager: DeepLinkManager? = null

    /**
     * Set by pageError, cleared by pageStarted and read by pageFinished. A failure reported during
     * a load decides the panel shown when that load finishes.
     */
    private var errorShown: Boolean = false

    companion object {
        fun newInstance(): ShoppingViewModelFragment = ShoppingViewModelFragment()
    }

    /**
     * Retry listener for the offline error panel; it reloads whatever page the WebView currently
     * holds.
     */
    private fun onReloadClick(view: View) = binding.wvShopping.reload()

    /**
     * Back-button listener for the error panel when the network is up but the page failed.
     */
    private fun onHomeClick(view: View) {
        openHomeTab()
    }

    override fun getLayoutId(): Int = R.layout.fragment_shopping_view_model

    private fun loadShoppingPage() {
        var shoppingWebView: CommonWebView = binding.wvShopping
        Utils.settingWebView(shoppingWebView, true)

        // The three page callbacks are passed as function references. The fourth lambda hands each
        // URL to the deep link manager.
        shoppingWebView.setWebViewClient(
            GarranixWebViewClient(
                ::pageStarted, ::pageFinished, ::pageError,
                { url -> deepLinkManager?.onDeepLink(url) }
            )
        )
        shoppingWebView.setSwipeRefreshing(::setEnableSwipeRefreshing)

        val garranixShoppingUrl = GarranixUrlManager.getGarranixShoppingUrl()
        // The shopping page is requested by POST, with the request body parameters sent as bytes,
        // not by a plain GET.
        shoppingWebView.postUrl(
            garranixShoppingUrl,
            Utils.getGarranixWebViewRequestBodyParam().toByteArray()
        )
    }

    private fun pageStarted() {
        showSwipeRefreshing()
        // Clearing the flag here means a failure from an earlier load does not keep the error
        // panel up after a successful reload.
        errorShown = false;
    }

    private fun pageFinished() {
        // The guard skips all UI work whenever the binding is not initialized at the moment this
        // callback runs.
        bindingInitialized.ifTrue {
            hideSwipeRefreshing()

            with(binding) {
                if(errorShown){
                    // With the network up, the page itself failed, so the button returns to the
                    // home tab. With no network, the button reloads instead.
                    if (Utils.isEnabledNetwork()) {
                        tvShoppingErrorTitle.text = GarranixApp.string(R.string.s_shop_goods_error)
                        tvErrorRetry.text = GarranixApp.string(R.string.s_common_back)
                        tvErrorRetry.setOnClickListener(::onHomeClick)
                        ivShoppingError.setImageResource(R.drawable.img_big_lotto_pop_2)
                    } else {
                        tvShoppingErrorTitle.text = GarranixApp.string(R.string.s_shop_network_error_title)
                        ivShoppingError.setImageResource(R.drawable.img_caution_big)
                        tvErrorRetry.text = GarranixApp.string(R.string.s_shop_network_retry)
                        tvErrorRetry.setOnClickListener(::onReloadClick)
                    }
                    flShoppingContainer.gone()
                    gShoppingNetworkError.visible()
                }else{
                    flShoppingContainer.visible()
                    gShoppingNetworkError.gone()
                }
            }
        }
    }

    private fun pageError() {
        // Only the spinner is hidden here. The switch to the error panel waits for pageFinished,
        // which reads the flag.
        hideSwipeRefreshing()
        errorShown = true
    }

    private fun openHomeTab() {
        GarranixEventBus.sendEvent(GarranixEventData("EVENT_GO_HOME_TAB", Unit))
    }

    /**
     * Returns null before the binding exists, so callers of SwipeRefresh get no layout to act on.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout? get() =
        if (bindingInitialized) binding.srlShoppingRefresh else null

    override fun initView() {
        context?.let {
            this.deepLinkManager = DeepLinkManager(it)
        }
        binding.let {
            it.lifecycleOwner = this@ShoppingViewModelFragment
            it.srlShoppingRefresh.setOnRefreshListener { ->
                binding.wvShopping.reload()
            }
            // Only the online case sets visibility here. When offline, the layout's own defaults
            // stay in place until pageFinished decides.
            if (Utils.isEnabledNetwork()) {
                it.flShoppingContainer.visible()
                it.gShoppingNetworkError.gone()
            }
        }
        loadShoppingPage()

        subscribeToEvents()
    }

    override fun onChildBackButtonClick() {
        // Back presses walk the web history first. Once there is nothing to go back to, they
        // switch to the home tab.
        if (binding.wvShopping.canGoBack()) {
            binding.wvShopping.goBack()
        } else {
            openHomeTab()
        }
    }

    private fun subscribeToEvents() {
        // Events are delivered on the main thread because the handler starts activities and uses
        // the context.
        GarranixEventBus.garranixBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnLifecycle(viewLifecycleOwner) { this.handleBusEvent(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleBusEvent(event: Any?) {
        // Events that arrive while the fragment has no context are ignored entirely.
        context?.let { context ->
            when (event) {
                is ShopCategory -> {
                    // Two ids open a generic web view activity on a fixed path under
                    // mainHomeBaseUrl(); for example, id "7" gives mainHomeBaseUrl() +
                    // "/cash/shop".
                    when (event.id) {
                        "7" -> {
                            Intent(context, CommonLineProgressWebViewActivity::class.java).run {
                                this.putExtra(
                                    "EXTRA_TITLE",
                                    GarranixApp.string(R.string.s_shop_cashlotto_title)
                                )
                                this.putExtra(
                                    "EXTRA_URL",
                                    GarranixUrlManager.mainHomeBaseUrl() + "/cash/shop"
                                )

                                context.startActivity(this)
                            }
                        }

                        "8" -> {
                            Intent(context, CommonLineProgressWebViewActivity::class.java).run {
                                this.putExtra(
                                    "EXTRA_TITLE",
                                    GarranixApp.string(R.string.s_shop_cashexchange_title)
                                )
                                this.putExtra(
                                    "EXTRA_URL",
                                    GarranixUrlManager.mainHomeBaseUrl() + "/cash/exchange"
                                )

                                context.startActivity(this)
                            }
                        }

                        else -> {
                            // Every other id opens the category goods screen with the category's
                            // title, id and its affilates list.
                            Intent(context, ShoppingCategoryGoodsActivity::class.java).run {
                                this.putExtra("EXTRA_SHOP_CATEGORY_GOODS_NAME", event.title)

                                this.putExtra("EXTRA_SHOP_CATEGORY_ID", event.id)
                                this.putParcelableArrayListExtra(
                                    "EXTRA_SHOP_CATEGORY_BRAND_LIST",
                                    event.affilates
                                )

                                context.startActivity(this)
                            }
                        }
                    }
                }

                is String -> {
                    // These bus events are meant for other screens and are ignored here
                    when (event) {
                        "BringMessage",
                        "EVENT_GOOGLE_FIT_NOT_CONNECT",
                        "EVENT_DAILY_STEP_COUNT",
                        "EVENT_REFRESH_HOME_CONTROL_TOWER_VIEW",
                        "EVENT_LOTTO_TUTORIAL_START",
                        "EVENT_LOTTO_TUTORIAL_FINISH" -> {
                        }

                        else -> {
                            // Any string not in the ignored list is treated as a goods id and
                            // opens the goods detail screen.
                            Intent(context, ShoppingGoodsDetailActivity::class.java).run {
                                this.putExtra("EXTRA_SHOP_CATEGORY_GOODS_ID", event)
                                context.startActivity(this)
                            }
                        }
                    }
                }

                is ArrayList<*> -> {
                    // Because of type erasure, this branch accepts an ArrayList of any element
                    // type. The as? cast is unchecked and passes the list on as the best goods
                    // extra. Any other event type falls through with no action.
                    Intent(context, ShoppingBestGoodsListActivty::class.java).run {
                        this.putParcelableArrayListExtra(
                            "EXTRA_SHOP_BEST_GOODS",
                            event as? ArrayList<Parcelable>
                        )
                        context.startActivity(this)
                    }
                }
            }
        }
    }
}
