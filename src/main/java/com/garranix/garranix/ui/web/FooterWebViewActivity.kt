/*
 * Shows a web page passed in the launching intent inside a WebView, with a toolbar and a footer of
 * back, forward and refresh controls. initView reads the title, toolbar-hiding flag and URL
 * extras, configures the WebView through setupWebView and starts the load. Pages on the app's own
 * domains are opened with a POST request body, and other pages with a plain GET. The inner
 * WebViewClient runs a loading animation, updates the footer arrow icons from the WebView history
 * after each page, and routes non-http links to DeepLinkManager. The shared hasNetworkError flag
 * is cleared when a page starts, set by main-frame or SSL errors, and read when the page finishes
 * to show or hide the offline panel.
 */
package com.garranix.garranix.ui.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityCommonLineProgressWebviewBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import java.net.URLDecoder

/**
 * Implements OnClickListener so one onClick handles all four footer and reload views registered in
 * initView.
 */
class FooterWebViewActivity : ViewBindActivity<ActivityCommonLineProgressWebviewBinding>(), View.OnClickListener {
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCommonLineProgressWebviewBinding {
        return ActivityCommonLineProgressWebviewBinding.inflate(layoutInflater)
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun getToolbarTitle(): Int? {
        return null
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_close_black
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun clickToolbarLeftIcon() {
        finish()
    }

    private lateinit var deepLinkManager: DeepLinkManager
    private val titles: ArrayList<String> = ArrayList()
    /**
     * Holds only for the current load: reset in onPageStarted, set by the error callbacks and read
     * in onPageFinished.
     */
    private var hasNetworkError = false;

    override fun initView() {

        // Created with the activity instance before any load starts, since both
        // shouldOverrideUrlLoading overloads call it.
        deepLinkManager = DeepLinkManager(this, this);

        binding.clWebFooter.visible()

        if (intent.hasExtra("EXTRA_TITLE")) {
            // The title is shortened by Utils.lengthCutString with a limit of 17 before being
            // shown, and a null extra becomes an empty title.
            titles.add(Utils.lengthCutString((intent.getStringExtra("EXTRA_TITLE")
                    ?: ""), 17))
            binding.baseToolbar.tvToolbarTitle.text = Utils.lengthCutString((intent.getStringExtra("EXTRA_TITLE")
                    ?: ""), 17);
        }
        if (intent.hasExtra("EXTRA_HIDDEN_BAR")) {
            val isHiddenbar: String? = intent.getStringExtra("EXTRA_HIDDEN_BAR")
            CLog.d("isHiddenbar : ${isHiddenbar}")
            // Only the exact lowercase string "true" hides the toolbar, so "True", "1" or an empty
            // value leave it visible.
            if (isHiddenbar != null && isHiddenbar.isNotEmpty() && isHiddenbar == "true") {
                binding.baseToolbar.root.gone()
            }
        }

        if (intent.hasExtra("EXTRA_URL")) {
            val webUrl = intent.getStringExtra("EXTRA_URL")
            if (webUrl != null) {
                // Own-domain pages are configured with isGarranixUrl true and opened with POST so
                // the body from Utils.getGarranixWebViewRequestBodyParam reaches the server;
                // toByteArray encodes it as UTF-8.
                if (isGarranixDomainUrl(webUrl)) {  // 자사 도메인일 때
                    setupWebView(isGarranixUrl = true)
                    binding.wvCommon.postUrl(webUrl, Utils.getGarranixWebViewRequestBodyParam().toByteArray())
                } else {
                    setupWebView(false)
                    binding.wvCommon.loadUrl(webUrl)
                }
            }
        } else {
            // Without a URL extra there is nothing to show, so the screen closes at once.
            finish()
        }

        binding.ivFooterLeftArrow.setOnClickListener(this)
        binding.ivFooterRightArrow.setOnClickListener(this)
        binding.ivFooterUpdate.setOnClickListener(this)
        binding.tvWebviewReload.setOnClickListener(this)

    }

    /**
     * A URL matches a base only at a path boundary. If the base lacks a trailing slash, the URL
     * must end there or continue with "/", "?" or "#". For a base ending in "/app", the URLs
     * "/app" and "/app?x" match but "/apps" does not. Empty bases are skipped because every string
     * starts with the empty string, and the prefix test ignores case.
     */
    private fun isGarranixDomainUrl(url: String): Boolean =
        listOf(GarranixUrlManager.mainHomeBaseUrl(), GarranixUrlManager.communityBaseUrl()).any { base ->
            base.isNotEmpty() && url.startsWith(base, ignoreCase = true) &&
                (base.endsWith("/") || url.length == base.length || url[base.length] in "/?#")
        }

    /**
     * Must run before the first load so the settings and both clients apply to it.
     */
    private fun setupWebView(isGarranixUrl: Boolean) {
        Utils.settingWebView(binding.wvCommon, isGarranixUrl)
        binding.wvCommon.webChromeClient = WebChromeClient()
        binding.wvCommon.webViewClient = BaseLineProgressWebViewClient(this)
    }


    /**
     * Walks back through the WebView history first and only leaves the screen when there is no
     * history left.
     */
    override fun onBackPressed() {
        if (binding.wvCommon.canGoBack()){
            binding.wvCommon.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class BaseLineProgressWebViewClient(activity: FooterWebViewActivity) : WebViewClient() {
        var parent: FooterWebViewActivity

        init {
            parent = activity
        }

        /**
         * Also runs after failed loads, so it refreshes the offline panel and chooses each arrow
         * drawable from canGoBack and canGoForward at this moment.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CLog.d("onPageFinished : $url")
            hideLoading()
            // Writes cookies set by the page to persistent storage instead of leaving them only in
            // memory.
            CookieManager.getInstance().flush()
            if (binding.wvCommon.canGoBack()) {
                binding.ivFooterLeftArrow.setImageDrawable(GarranixApp.drawable(R.drawable.ic_arrow_01_style_left_gray))
            } else {
                binding.ivFooterLeftArrow.setImageDrawable(GarranixApp.drawable(R.drawable.ic_arrow_01_style_left_gray_2))
            }
            if (binding.wvCommon.canGoForward()) {
                binding.ivFooterRightArrow.setImageDrawable(GarranixApp.drawable(R.drawable.ic_arrow_01_style_right_gray))
            } else {
                binding.ivFooterRightArrow.setImageDrawable(GarranixApp.drawable(R.drawable.ic_arrow_01_style_right_gray_2))
            }
            if (hasNetworkError) {
                binding.llNetworkNotConnected.visible()
            } else {
                binding.llNetworkNotConnected.gone()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading()
            hasNetworkError = false;
        }

        /**
         * Failures of subresources such as images are ignored, and only a failing main document
         * marks the page as offline.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            CLog.e("onReceivedError : $error")
            hideLoading()
            if (request?.isForMainFrame == true) {
                hasNetworkError = true;
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The base implementation cancels the request, so the page does not load and the
            // offline panel is shown.
            super.onReceivedSslError(view, handler, error)
            CLog.e("onReceivedSslError : $error")
            hideLoading()
            hasNetworkError = true;
        }

        // http로 시작하지 않는 주소는 딥링크로 처리
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            CLog.d("request.url1 decode : ${URLDecoder.decode(url, "UTF-8")}")
            // Returning true stops the WebView from loading the URL itself. "https" also passes
            // the "http" prefix test, and a null url reaches the handler as the text "null".
            return if (url.isNullOrEmpty() || !url.startsWith("http")) {
                deepLinkManager.onDeepLink(url.toString())
                true
            } else {
                false;
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The decoding is only for logging, and if it fails the raw URL is logged instead.
            CLog.d("request.url2 decode : ${runCatching { URLDecoder.decode(request?.url.toString(), "UTF-8") }.getOrDefault(request?.url.toString())}")
            // Follows the same rule as the string overload: a null request or URL counts as
            // non-http and goes to the deep link handler.
            return if (request?.url?.toString()?.startsWith("http") != true) {
                deepLinkManager.onDeepLink((request?.url).toString())
                true
            } else {
                false;
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_footer_left_arrow -> {
                if (binding.wvCommon.canGoBack()) {
                    binding.wvCommon.goBack()
                }
            }
            R.id.iv_footer_right_arrow -> {
                if (binding.wvCommon.canGoForward()) {
                    binding.wvCommon.goForward()
                }
            }
            // Both the footer refresh icon and the offline panel's reload text reload the current
            // page, which clears the error flag through onPageStarted.
            R.id.iv_footer_update -> {
                binding.wvCommon.reload()
            }
            R.id.tv_webview_reload -> {
                binding.wvCommon.reload()
            }
        }
    }

    private fun hideLoading() {
        binding.lavWebLoading.pauseAnimation()
        // Resetting progress to zero makes the next showLoading start the animation from its
        // beginning.
        binding.lavWebLoading.progress = 0.0f
        binding.lavWebLoading.gone()
    }

    private fun showLoading() {
        binding.lavWebLoading.playAnimation()
        binding.lavWebLoading.visible()
    }
}
