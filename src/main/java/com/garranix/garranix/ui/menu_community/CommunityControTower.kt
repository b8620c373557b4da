/*
 * Drives the community tab: a WebView that shows the community site, a TabLayout of categories and
 * a sliding three-column category grid, where the tabs and the grid both decide what the WebView
 * loads. onInitLayout inflates the binding once and then runs onInit (JavaScript bridge, deep-link
 * manager), onInitView (WebView clients, first page, tabs, grid) and onInitViewModel in that
 * order. URLs that the page navigates to and that do not start with http are caught by
 * CommunityWebViewClient and sent through handleDeepLink to other apps, the store app or
 * DeepLinkManager. The tab listener, the grid click and the back-key path share the categories
 * list, where a category's order minus one is its tab index.
 */
package com.garranix.garranix.ui.menu_community

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.garranix.garranix.R
import com.garranix.garranix.api.model.community.CommunityCategory
import com.garranix.garranix.base.BaseControlTower
import com.garranix.garranix.databinding.TabMainCommunityBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.ui.web.AndroidBridge
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.SlideAnimation
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.google.android.material.tabs.TabLayout

import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.MediaType

import java.net.URLDecoder

/**
 * Acts as its own slide listener for the category panel and as the click listener of the category
 * grid, so both kinds of callback below work on the same binding.
 */
class CommunityControTower(context: FragmentActivity, parent: ViewGroup) : BaseControlTower<TabMainCommunityBinding>(context, parent), SlideAnimation.OnSlideStateListener, CommunityCategoryAdapter.CommunityCategoryOnClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.tab_main_community
    }

    override fun getLayout(): View {
        return binding.root
    }

    /**
     * Pending single-file callback from the older file-chooser path; it is set in openFileChooser
     * and answered with the URI of the picked image.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending multi-file callback from onShowFileChooser; at most one is kept, and it is set back
     * to null once answered so each callback gets one reply.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private lateinit var slideCommunityCategory: SlideAnimation

    private lateinit var deepLinkManager: DeepLinkManager

    private val androidBridge by lazy {
        AndroidBridge()
    }

    private val categoryAdapter by lazy {
        CommunityCategoryAdapter()
    }

    /**
     * Categories in tab order: tab position p reads categories[p], and a category whose order is n
     * is selected as tab n - 1, so order must be one more than its list index.
     */
    private var categories = ArrayList<CommunityCategory>()

    /**
     * Last URL reported by the page through the JavaScript bridge.
     */
    private var currentUrl = ""
    /**
     * Link of the last category loaded by tab selection; onPageStarted skips tab re-selection when
     * a back navigation lands on this same URL.
     */
    private var currentCategoryLink = ""

    /**
     * Guards onInitLayout so that repeated calls reuse the first binding instead of inflating
     * again and registering the listeners a second time.
     */
    private var initialized = false
    override fun onInitLayout(): BaseControlTower<TabMainCommunityBinding> {
        if (!initialized) {
            _binding = TabMainCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // onInit must run before onInitView: the JavaScript interface it adds is only injected
            // into pages loaded after that call, and onInitView makes the first loadUrl.
            onInit()
            onInitView()
            onInitViewModel()
            initialized = true
        }

        return this
    }

    /**
     * Set by the back-key handler just before goBack and cleared by the next onPageStarted, so
     * only the page that the back navigation starts triggers tab re-selection.
     */
    private var pendingBackNavigation = false

    private inner class CommunityWebViewClient : WebViewClient() {
        /**
         * Legacy overload: it returns false, so the WebView loads the page itself, only for a
         * non-empty URL starting with http; anything else, null included, goes to handleDeepLink
         * and is consumed with true.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            CLog.d("request.url1 decode : ${URLDecoder.decode(url, "UTF-8")}")

            return if (!(url.isNullOrEmpty() || !url.startsWith("http"))) {
                false
            } else {
                handleDeepLink(url)
                true
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            CLog.d("request.url2 : ${request?.url}")
            // Decoding is wrapped in runCatching, so a malformed percent escape only falls back to
            // logging the raw URL.
            CLog.d("request.url2 decode : ${runCatching { URLDecoder.decode(request?.url.toString(), "UTF-8") }.getOrDefault(request?.url.toString())}")

            return if (!(request?.url.toString().startsWith("http"))) {
                handleDeepLink(request?.url.toString())
                true
            } else {
                false
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CLog.wtf("TESTTESTTEST", "Webview onPageFinished : $url")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            CLog.wtf("TESTTESTTEST", "Webview onPageStarted : $url")

            // After a back navigation, select the tab whose link matches the page being loaded
            if (pendingBackNavigation) {
                pendingBackNavigation = false
                if (currentCategoryLink != url && url != null) {
                    val mainUrl = url.replace("https://m.", "").replace("\\?", "")

                    categories.forEach { category ->
                        if (category.link.contains(mainUrl)) {
                            // Selecting the tab fires onTabSelected, which moves the highlighted
                            // category and, for the webview or chat types, loads that category's
                            // link.
                            val tab = binding.tlAvocatalkTab.getTabAt(category.order - 1)
                            tab?.select()
                        }
                    }
                }
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            CLog.e("onReceivedError : $error")
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default implementation cancels the load, so a page with a certificate error is
            // not shown; here the error is only logged.
            super.onReceivedSslError(view, handler, error)
            CLog.e("onReceivedSslError : $error")
        }

        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            if (event != null) {
                // Back key-down events are consumed, so the back handling below runs on the key-up
                // event.
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
                    return true
                }
                // Any other back action, in practice the key-up, steps back in the WebView
                // history, or, when there is none, asks the app through the event bus to switch to
                // the home tab; returning true keeps the WebView from handling the key.
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.wvCommunityWeb.canGoBack()) {
                        pendingBackNavigation = true
                        binding.wvCommunityWeb.goBack()
                    } else {
                        GarranixEventBus.sendEvent(GarranixEventData("EVENT_GO_HOME_TAB", Unit))
                    }
                    return true
                }
            }
            return false
        }
    }

    override fun onInit() {
        // Exposes androidBridge to page scripts as the global object Android.
        binding.wvCommunityWeb.addJavascriptInterface(androidBridge, "Android")
        // The page reports its URL through the bridge, and this listener only records it in
        // currentUrl.
        androidBridge.setOnBridgeListener(object : AndroidBridge.OnBridgeListener {
            override fun onReceivedUrl(url: String) {
                currentUrl = url
                CLog.wtf("TESTBRIDGEURL", url)
            }
        })

        // Created here so that it exists before any page can reach the fallback branch of
        // handleDeepLink.
        deepLinkManager = DeepLinkManager(context)
    }

    /**
     * Grid click: selecting the matching tab reuses onTabSelected to load the category, and the
     * toggle then closes the open panel.
     */
    override fun onCategoryClick(category: CommunityCategory) {
        val tab = binding.tlAvocatalkTab.getTabAt(category.order - 1)
        tab?.select()

        slideCommunityCategory.toggle(this)
    }

    private fun handleDeepLink(url: String?) {
        if (!(url.isNullOrEmpty()) && url.startsWith("intent://article")) {
            if (isPackageInstalled("net.daum.android.cafe")) {
                // Utils.onDeepLink parses the percent-decoded URL into a key-value map, and
                // handleDeepLinkData uses only its openbrowser entry.
                val decodeUrl = URLDecoder.decode(url, "UTF-8")
                val deepLinkData = Utils.onDeepLink(decodeUrl)
                handleDeepLinkData(deepLinkData)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=net.daum.android.cafe")
                // Pinning the package makes the store app, not a browser, resolve the details
                // link.
                intent.setPackage("com.android.vending");
                context.startActivity(intent)
            }
        } else if (!(url.isNullOrEmpty()) && url.startsWith("intent://join")) {
            if (isPackageInstalled("com.kakao.talk")) {
                // The link is followed only after the user confirms; onButtonClick with right set
                // to false, the cancel button, does nothing.
                Utils.showAlertTwoButtonDialog(context.supportFragmentManager, object : CommonAlertDialog.OnCommonAlertDialogListener {
                    override fun onButtonClick(right: Boolean, type: Int) {
                        if (right) {
                            val decodeUrl = URLDecoder.decode(url, "UTF-8")
                            val deepLinkData = Utils.onDeepLink(decodeUrl)
                            handleDeepLinkData(deepLinkData)
                        }
                    }
                }, titleResId = R.string.s_avocatalk_kakao_exe_content, negativeBtnResId = R.string.s_common_cancel, positiveBtnResId = R.string.s_common_confirm)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=com.kakao.talk")
                intent.setPackage("com.android.vending");
                context.startActivity(intent)
            }
        } else if (!(url.isNullOrEmpty()) && url.startsWith("nidlogin://")) {
            try {
                // URI_INTENT_SCHEME parses the whole URL into an Intent; clearing component and
                // selector and adding BROWSABLE means it resolves only by its action, data and
                // categories, not by a class named in the URL. Any failure to parse or launch is
                // swallowed.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                context.startActivity(intent);
            } catch (exception: Exception) {

            }
        } else if (!(url.isNullOrEmpty()) && url.startsWith("navercafe://")) {
            if (isPackageInstalled("com.nhn.android.navercafe")) {
                val decodeUrl = URLDecoder.decode(url, "UTF-8")
                OutLink.start(context, decodeUrl)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=com.nhn.android.navercafe")
                intent.setPackage("com.android.vending");
                context.startActivity(intent)
            }
        } else if (!(url.isNullOrEmpty()) && url.startsWith("market://details?id")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.setPackage("com.android.vending");
            context.startActivity(intent)
        } else if (!(url.isNullOrEmpty())) {
            // Fallback for every other non-empty URL that does not start with http.
            deepLinkManager.onDeepLink(url)
        }
    }

    /**
     * Only the openbrowser entry is used; a map without it, or with a null value there, opens
     * nothing.
     */
    private fun handleDeepLinkData(deepLinkData: Map<String, String>) {
        if (deepLinkData.containsKey("openbrowser")) {
            val url = deepLinkData["openbrowser"]
            if (url != null) {
                OutLink.start(context, url)
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is turned into false.
     */
    private fun isPackageInstalled(packagename: String): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun setupWebView() {
        Utils.settingWebView_test(binding.wvCommunityWeb, false)

        binding.wvCommunityWeb.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    // The loading animation is stopped, reset and hidden, and the WebView shown,
                    // only when a load reaches 100 percent; tab selection hides the WebView again
                    // for each category load.
                    if (newProgress == 100) {
                        binding.apply {
                            ltvCommunityLoading.pauseAnimation()
                            ltvCommunityLoading.progress = 0.0f
                            ltvCommunityLoading.gone()

                            wvCommunityWeb.visible()
                        }
                    }
                }

                override fun onShowFileChooser(webView: WebView, _filePathCallback: ValueCallback<Array<Uri?>?>,
                                               fileChooserParams: FileChooserParams): Boolean {
                    // A request that is still open is answered with null, which cancels it, before
                    // the new callback replaces it.
                    if (filePathCallback != null) {
                        filePathCallback!!.onReceiveValue(null)
                        filePathCallback = null
                    }
                    // Unchecked cast between the nullable and the non-null array callback types.
                    filePathCallback = _filePathCallback as ValueCallback<Array<Uri>>?
                    TedImagePicker.with(context).mediaType(MediaType.IMAGE).startMultiImage { value ->
                        filePathCallback?.onReceiveValue(value.toTypedArray())
                        // Cleared after the picked URIs are delivered, so a later chooser cannot
                        // answer this request a second time.
                        filePathCallback = null
                    }
                    // Returning true tells the WebView that the app shows the chooser and will
                    // answer the callback itself.
                    return true
                }

                // Older WebViews reach it by this method name.
                override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                    // The single picked image URI is delivered to the stored callback, which is
                    // not cleared afterwards.
                    uploadMessage = uploadMsg
                    TedImagePicker.with(context).mediaType(MediaType.IMAGE).start { uri -> uploadMessage?.onReceiveValue(uri) }
                }
            }
            webViewClient = CommunityWebViewClient()
        }
    }

    override fun onInitView() {
        // The clients are installed before the first loadUrl, so that navigation already goes
        // through CommunityWebViewClient.
        setupWebView()

        binding.wvCommunityWeb.loadUrl("https://cafe.example/community")

        // Slides the category panel with a 100 ms animation and reports expand and collapse back
        // to this class.
        slideCommunityCategory = SlideAnimation(binding.liCommunityCategory).inputDuration(100L)
        slideCommunityCategory.setAnimListener(this)

        binding.srlCommunityRefresh.setOnRefreshListener {
            // The pull-to-refresh spinner is dismissed at once, so it never tracks the reload that
            // follows.
            binding.srlCommunityRefresh.isRefreshing = false
            binding.wvCommunityWeb.reload()
        }

        binding.tlAvocatalkTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Indexes categories by tab position, so tabs must be added in the same order
                    // as the list.
                    val category = categories[tab.position]

                    // webview and chat load the link here and hide the WebView until
                    // onProgressChanged reaches 100, and chat also shows the loading view; browse
                    // opens a separate activity, while link or any other type loads nothing but
                    // still updates the selection below.
                    when (category.type) {
                        "webview" -> {
                            currentCategoryLink = category.link

                            binding.wvCommunityWeb.loadUrl(category.link)

                            binding.ltvCommunityLoading.playAnimation()
                            binding.wvCommunityWeb.gone()
                        }
                        "link" -> {

                        }
                        "chat" -> {
                            currentCategoryLink = category.link

                            binding.wvCommunityWeb.loadUrl(category.link)

                            binding.ltvCommunityLoading.playAnimation()
                            binding.ltvCommunityLoading.visible()
                            binding.wvCommunityWeb.gone()
                        }
                        "browse" -> {
                            // The category name is passed as title, with an empty hidden-bar
                            // value.
                            openWebViewActivity(category.name, category.link, "")
                        }
                        else -> {

                        }
                    }

                    // Exactly one category ends up selected, the one at the tab's position, and
                    // the grid is redrawn to show it.
                    categories.forEach { category ->
                        category.selected = false
                    }

                    categories[tab.position].selected = true

                    categoryAdapter.notifyDataSetChanged()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // The all-menu icon and the dimmed background both toggle the same panel, so a tap outside
        // the open grid closes it.
        binding.ivAvocatalkAllMenu.setOnClickListener {
            slideCommunityCategory.toggle(this)
        }

        binding.vCommunityCategoryBackground.setOnClickListener {
            slideCommunityCategory.toggle(this)
        }

        // Categories in the panel are laid out three per row.
        binding.rvCommunityCategory.layoutManager = GridLayoutManager(context, 3)
        binding.rvCommunityCategory.adapter = categoryAdapter

        categoryAdapter.setClickListener(this)
    }

    override fun onInitViewModel() {

    }

    override fun onExpandEnd() {

    }

    override fun onCollapseEnd() {

    }

    override fun onExpandSlide() {
        // Expanding turns the menu icon upside down over 200 ms and shows the background that
        // catches taps to close the panel; onCollapseSlide reverses both.
        binding.ivAvocatalkAllMenu.animate().rotation(-180f).setDuration(200L).start()

        binding.vCommunityCategoryBackground.visible()
    }

    override fun onCollapseSlide() {
        binding.ivAvocatalkAllMenu.animate().rotation(0f).setDuration(200L).start()

        binding.vCommunityCategoryBackground.gone()
    }

    override fun onShowLayout() {
        showTargetLayout(binding.root)
    }

    private fun openWebViewActivity(title: String?, url: String, hiddenbar: String) {
        val intent = Intent(context, CommonLineProgressWebViewActivity::class.java)
        intent.putExtra(CommonLineProgressWebViewActivity.EXTRA_URL, url)
        intent.putExtra(CommonLineProgressWebViewActivity.EXTRA_HIDDEN_BAR, hiddenbar)
        // The title extra is added only when title is non-null, while url and hiddenbar are always
        // passed.
        if (title != null) {
            intent.putExtra(CommonLineProgressWebViewActivity.EXTRA_TITLE, title)
        }
        context.startActivity(intent)
    }
}
