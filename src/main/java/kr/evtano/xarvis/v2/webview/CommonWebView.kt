/*
 * Configures a WebView for script-heavy pages and reports gesture state to two optional callbacks
 * that owners set through the setters. All three constructors call configureSettings, so the
 * settings apply however the view is created. Touch down sends false to both callbacks and touch
 * up sends true. During over-scroll, a horizontal edge clamp sends true to the pager callback and
 * a vertical clamp sends true to the refresh callback.
 */
package kr.evtano.xarvis.v2.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

class CommonWebView : WebView {
    private var pagerSwipeHandler: ((Boolean) -> Unit)? = null
    private var swipeRefreshHandler: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        configureSettings()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configureSettings()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        configureSettings()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings() {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            useWideViewPort = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            loadWithOverviewMode = true
            // Every load goes to the network rather than the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            textZoom = 100
            setSupportMultipleWindows(true) // 팝업
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        WebView.setWebContentsDebuggingEnabled(false)
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookie acceptance is set per WebView, so this instance is passed
            // explicitly.
            setAcceptThirdPartyCookies(this@CommonWebView, true)
        }
    }

    fun loadScript(js: String) {
        try {
            // post queues loadUrl on the view's UI thread, so callers on any thread may use this;
            // a javascript: URL runs as script.
            post {
                loadUrl(js)
            }
        } catch (e: Exception) {

        }
    }

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        if (clampedX) {
            pagerSwipeHandler?.invoke(true)
        }
        if (clampedY) {
            swipeRefreshHandler?.invoke(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Other actions such as MOVE or CANCEL leave the handlers untouched, so a cancelled
        // gesture keeps them at false.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                pagerSwipeHandler?.invoke(false)
                swipeRefreshHandler?.invoke(false)
            }

            MotionEvent.ACTION_UP -> {
                pagerSwipeHandler?.invoke(true)
                swipeRefreshHandler?.invoke(true)
            }
        }
        // The event still reaches WebView, so scrolling and clicks work normally; the handlers
        // only observe it.
        return super.onTouchEvent(event)
    }

    fun setPagerSwipe(handlePagerSwipe: ((Boolean) -> Unit)?) {
        pagerSwipeHandler = handlePagerSwipe
    }

    fun setSwipeRefreshing(handleSwipeRefreshing: ((Boolean) -> Unit)?) {
        swipeRefreshHandler = handleSwipeRefreshing
    }
}
