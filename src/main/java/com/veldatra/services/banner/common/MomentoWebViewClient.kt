/*
 * Drives a banner WebView. Page start and finish are reported to an OnWebViewAction listener with
 * the banner's request id, dsp and target browser, and each start arms a media timeout that the
 * finish disarms. Each URL load goes through handleUrlClick, which reports the load and lets only
 * user-triggered loads through. For those it flags repeated and rapid clicks, optionally rewrites
 * the URL with RedirectData, resolves it via UrlResolutionTask and opens the result in the in-app
 * or an external browser. All listener calls for one navigation share a single Bundle that later
 * steps keep adding to.
 */
package com.veldatra.services.banner.common

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.veldatra.services.banner.ads.model.BannerData
import com.veldatra.services.browser.UrlHandler
import com.veldatra.services.common.RedirectData
import com.veldatra.services.common.UrlAction
import com.veldatra.services.common.UrlResolutionTask
import com.veldatra.services.log.ADLog
import com.veldatra.services.misc.TextUtilities
import com.veldatra.services.properties.BrowserProperties
import com.veldatra.services.properties.ClientProperties

import java.io.PrintWriter
import java.io.StringWriter
import java.util.UUID

/**
 * Constructor values are copied into the fields below. A mediaTimeout of zero or less turns the
 * load timeout off.
 */
class MomentoWebViewClient(
        context: Context,
        bannerData: BannerData,
        private val mediaTimeout: Long,
        bannerGestureDetector: BannerGestureDetector,
        onWebViewAction: OnWebViewAction) : WebViewClient() {

    private var context: Context
    var mBannerData: BannerData
    private var bannerGestureDetector: BannerGestureDetector
    var mOnWebViewAction: OnWebViewAction
    /**
     * A navigation less than 5000 ms after the previous one is flagged as a double click;
     * DoubleClickPrevent shows how the window moves.
     */
    private val doubleClickPrevent = DoubleClickPrevent(5000L)
    /**
     * Holds the request id of the last navigation accepted as a user click. It is compared with
     * the current banner's id to mark repeat clicks on the same ad.
     */
    var mBeforeClickedRequestId: String? = ""
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this client, so
     * the timeout runs on that thread.
     */
    private val handler = Handler()
    /**
     * Posted on page start and removed on page finish, so it only fires for a page that stays
     * unfinished for mediaTimeout ms.
     */
    private val timeoutRunnable = object : Runnable {
        override fun run() {
            this@MomentoWebViewClient.notifyMediaTimeout()
        }
    }

    init {
        this.context = context
        mBannerData = bannerData
        this.bannerGestureDetector = bannerGestureDetector
        this.mOnWebViewAction = onWebViewAction
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        ADLog.entered()
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        ADLog.d(url)
    }

    /**
     * Cancelling first keeps a finished page from also reporting a timeout. removeCallbacks drops
     * every pending post of the runnable, so one finish clears timeouts armed by several starts.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        cancelMediaTimeout()
        val bundle = Bundle()
        bundle.putString("request_id", mBannerData.requestId)
        bundle.putString("dsp", mBannerData.dsp)
        bundle.putString("landing_intent_browser", BrowserProperties.getTargetBrowser())
        bundle.putString("landing_intent_browser_version", BrowserProperties.getTargetBrowserVersionName())
        mOnWebViewAction.onWebResourceLoadFinish(bundle)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        ADLog.d(url)
        val bundle = Bundle()
        bundle.putString("request_id", this.mBannerData.requestId)
        bundle.putString("dsp", this.mBannerData.dsp)
        bundle.putString("landing_intent_browser", BrowserProperties.getTargetBrowser())
        bundle.putString("landing_intent_browser_version", BrowserProperties.getTargetBrowserVersionName())
        mOnWebViewAction.onWebResourceLoadStart(view, bundle)
        // The start event goes out before the timeout is armed, and each start posts another copy
        // of the runnable.
        scheduleMediaTimeout()
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Errors are only logged; no listener callback is made, and the media timeout stays armed
        // until onPageFinished removes it.
        ADLog.d("errorCode : $errorCode description : $description --> url :  $failingUrl")
    }

    @TargetApi(25)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        ADLog.d("errorCode : ${error?.errorCode} description : ${error?.description} --> url :  ${request?.url}")
    }

    /**
     * This overload carries no gesture flag, so the click decision falls back to the gesture
     * detector's inferred click.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return this.handleUrlClick(Uri.parse(url), false, false)
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var isClicked = true
        // A null request stays blocked (true) without being reported to the listener.
        if (request != null) {
            isClicked = this.handleUrlClick(request.url, true, request.hasGesture())
        }
        return isClicked
    }

    private fun handleUrlClick(uri: Uri, hasGestureAvailable: Boolean, hasGesture: Boolean): Boolean {
        var redirectedUri = uri
        ADLog.d("AD execute : $uri")
        val linkContext = this.context
        val isClicked = this.bannerGestureDetector.isClicked
        // Reading and then resetting makes each detected tap count for one navigation only, so a
        // later load with no new tap is treated as not user-made.
        this.bannerGestureDetector.onResetUserClick()
        val targetBrowser = BrowserProperties.getTargetBrowser()
        val targetBrowserVersionName = BrowserProperties.getTargetBrowserVersionName()
        // Called for every navigation, including ones swallowed below, so those also move the
        // double-click window.
        val hasClickCountFilterBlocked = this.doubleClickPrevent.doubleClicked()
        val requestId = this.mBannerData.requestId
        val dsp = this.mBannerData.dsp
        val resolve = this.mBannerData.resolve
        var redirectData: RedirectData? = null
        // With a redirect URL, the rewritten URI is what gets resolved and opened, while the
        // bundle fields below still describe the original uri.
        if (!this.mBannerData.redirectUrl.isNullOrEmpty()) {
            redirectData = RedirectData(context, this.mBannerData.redirectUrl, this.mBannerData.location)
            redirectedUri = redirectData.getRemadeRedirectUrl(uri)
        }
        // A fresh random id per navigation lets the listener tie together all events raised for
        // this one load.
        val soulId = UUID.randomUUID().toString()
        val bundle = Bundle()
        bundle.putString("request_id", requestId)
        bundle.putString("dsp", dsp)
        bundle.putString("soul_id", soulId)
        TextUtilities.addSeparateBundle(bundle, uri.toString(), 3, "landing_url")
        bundle.putString("landing_host", uri.host)
        val landingPath = uri.path
        if (landingPath != null) {
            bundle.putString("landing_path", TextUtilities.substring(landingPath, 99))
        }
        bundle.putString("landing_scheme", uri.scheme)
        bundle.putString("landing_intent_browser", targetBrowser)
        bundle.putString("landing_intent_browser_version", targetBrowserVersionName)
        bundle.putBoolean("has_gesture", hasGesture)
        bundle.putBoolean("has_gesture_available", hasGestureAvailable)
        bundle.putBoolean("has_double_clicked", hasClickCountFilterBlocked)
        bundle.putBoolean("has_clicked_inferred", isClicked)
        // Reported for every load, before the user-click decision is made.
        this.mOnWebViewAction.onShouldOverrideUrlLoading(bundle)
        // Navigations not triggered by the user are swallowed
        if (if (hasGestureAvailable) !hasGesture else !isClicked) {
            return true
        } else {
            this.mOnWebViewAction.onClickReady(bundle)
        }
        val finalUri = redirectedUri
        // True when this click's request id equals the last accepted one; the first click on a
        // banner stores its id. The flag is added after onClickReady has already received the
        // bundle.
        val isDUId = this.mBeforeClickedRequestId == requestId
        if (!isDUId) {
            this.mBeforeClickedRequestId = requestId
        }
        bundle.putBoolean("request_id_duplicate_click", isDUId)
        ADLog.cacheFileWrite(linkContext, uri.toString())
        // A double click is only reported; onClick, resolution and landing still run.
        if (hasClickCountFilterBlocked) {
            this.mOnWebViewAction.onIgnoredDoubleClick(bundle)
        }
        this.mOnWebViewAction.onClick(bundle)
        // Each outcome ends in openLandingUrl. Only the failure and not-tried paths record the
        // landing in RedirectData, and only when opening succeeded.
        UrlResolutionTask.getResolvedUrl(resolve, finalUri.toString(), object : UrlResolutionTask.UrlResolutionListener {
            override fun onFailure(msg: String, url: String?, throwable: Throwable?) {
                ADLog.d(msg)
                ADLog.d(url)
                TextUtilities.addSeparateBundle(bundle, msg, 3, "resolve_error")
                // Falls back to the pre-resolution URI when the failure gives no URL, so a failed
                // resolve still opens a landing page.
                val resolveUrl = url ?: finalUri.toString()
                this@MomentoWebViewClient.mOnWebViewAction.onUrlResolveError(bundle, resolveUrl, msg)
                if (openLandingUrl(linkContext, bundle, resolveUrl)) {
                    // Saved with the pre-resolution URI here, whereas onNotTryResolve saves the
                    // url string it received.
                    redirectData?.saveBrowserLandingSuccessClickInfo(requestId, dsp, finalUri)
                    redirectData?.setRetryOpenLostClickCallback()
                }
            }

            override fun onSuccess(url: String) {
                ADLog.d(url)
                openLandingUrl(linkContext, bundle, url)
            }

            override fun onNotTryResolve(url: String) {
                ADLog.d(url)
                if (openLandingUrl(linkContext, bundle, url)) {
                    redirectData?.saveBrowserLandingSuccessClickInfo(requestId, dsp, url)
                    redirectData?.setRetryOpenLostClickCallback()
                }
            }
        })
        // Accepted clicks also return true, so the banner WebView never navigates itself; the
        // landing page opens through openLandingUrl instead.
        return true
    }

    private fun scheduleMediaTimeout() {
        if (mediaTimeout > 0) {
            try {
                handler.postDelayed(timeoutRunnable, mediaTimeout)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun cancelMediaTimeout() {
        try {
            handler.removeCallbacks(timeoutRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun notifyMediaTimeout() {
        try {
            // Runs on the handler's thread, and any exception from the listener is printed and
            // swallowed.
            this.mOnWebViewAction.onMediaTimeout(Bundle().apply {
                putString("request_id", mBannerData.requestId)
                putString("dsp", mBannerData.dsp)
                putString("landing_intent_browser", BrowserProperties.getTargetBrowser())
                putString("landing_intent_browser_version", BrowserProperties.getTargetBrowserVersionName())
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true once a browser path took the URL. Callers use this result to decide whether to
     * record the landing in RedirectData.
     */
    private fun openLandingUrl(linkContext: Context, bundle: Bundle, url: String): Boolean {
        try {
            val resolvedUri = Uri.parse(url)
            // In-app browsing is requested only when the banner's showWv is set and local storage
            // needs no init. If clickLink returns false, the external browser opens the URI
            // instead.
            if (UrlHandler.clickLink(linkContext, resolvedUri.toString(), this.mBannerData.showWv && !ClientProperties.isNeededToInitLocalStorage())) {
                ADLog.i("momento browser landing success")
                bundle.putBoolean("landing_momento_browser", true)
            } else {
                UrlAction().landingBrowser(linkContext, resolvedUri)
                ADLog.i("external browser landing success")
                bundle.putBoolean("landing_momento_browser", false)
            }
            this.mOnWebViewAction.onBrowserLandingSuccess(bundle, url)
            return true
        } catch (e: Exception) {
            // Any exception from parsing or from either browser path ends here. Its message and
            // stack trace text go to the listener, and false is returned.
            TextUtilities.addSeparateBundle(bundle, e.message, 3, "error")
            val writer = StringWriter()
            e.printStackTrace(PrintWriter(writer))
            this.mOnWebViewAction.onBrowserLandingFailed(bundle, url, writer.toString())
            return false
        }

    }


    /**
     * Uses a sliding window. previousClickMillis starts at 0, so the first call returns false, and
     * every call resets it to now. For example, calls at T, T+3000 and T+7000 give false, true,
     * true, since each gap (3000 or 4000 ms) from the call before is below 5000.
     */
    class DoubleClickPrevent /*
 * Time in milliseconds
 */
    constructor(private var intervalMillis: Long) {
        private var previousClickMillis: Long = 0
        private var lastClickMillis: Long = 0

        fun doubleClicked(): Boolean {
            lastClickMillis = System.currentTimeMillis()
            return if (lastClickMillis - previousClickMillis < intervalMillis) {
                previousClickMillis = lastClickMillis
                true
            } else {
                previousClickMillis = System.currentTimeMillis()
                false
            }
        }
    }

    /**
     * For one accepted click the callbacks come in this order: onShouldOverrideUrlLoading,
     * onClickReady, onIgnoredDoubleClick if flagged, onClick, onUrlResolveError if resolving
     * failed, then onBrowserLandingSuccess or onBrowserLandingFailed.
     */
    interface OnWebViewAction {
        fun onClick(bundle: Bundle)

        fun onUrlResolveError(bundle: Bundle, url: String, msg: String)

        fun onBrowserLandingSuccess(bundle: Bundle, url: String)

        fun onBrowserLandingFailed(bundle: Bundle, url: String, msg: String)

        fun onWebResourceLoadStart(view: WebView?, bundle: Bundle)

        fun onWebResourceLoadFinish(bundle: Bundle)

        fun onIgnoredDoubleClick(bundle: Bundle)

        fun onShouldOverrideUrlLoading(bundle: Bundle)

        fun onClickReady(bundle: Bundle)

        fun onMediaTimeout(bundle: Bundle)
    }
}
