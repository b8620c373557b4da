/*
 * Turns a WebView's ad lifecycle, touch and console callbacks into named events sent through one
 * optional callback. setBannerData installs a MomentoWebViewClient, a BannerGestureDetector touch
 * listener and a MomentoWebChromeClient. All three report through sendEvent, so they share the
 * same callback. The callback can come from the constructor or setSendEventAction; while it is
 * null, events are dropped. The detached flag, set when the view leaves its window, blocks the
 * impression event from then on.
 */
package com.veldatra.services.banner.ads.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.veldatra.services.banner.ads.model.BannerData
import com.veldatra.services.banner.common.BannerGestureDetector
import com.veldatra.services.banner.common.MomentoWebChromeClient
import com.veldatra.services.banner.common.MomentoWebViewClient
import com.veldatra.services.log.ADLog

@SuppressLint("ViewConstructor")
class WebViewPlay @JvmOverloads @SuppressLint("SetJavaScriptEnabled") constructor(
    context: Context,
    private var sendEventAction: ((String, Bundle, String?, String?) -> Unit)? = null
) : WebViewBase(context) {

    /**
     * Set on detach and never cleared, because onAttachedToWindow does not reset it. A view that
     * is detached and then re-attached therefore never reports an impression again.
     */
    private var detached = false

    /**
     * Single handler passed to MomentoWebViewClient. Each callback maps to a fixed event name;
     * only the landing and URL-resolve callbacks also pass a url, and only the failures pass a
     * msg.
     */
    private val webViewAction= object: MomentoWebViewClient.OnWebViewAction {
        override fun onMediaTimeout(bundle: Bundle) {
            sendEvent("mmt_ad_media_timeout",bundle)
        }

        override fun onIgnoredDoubleClick(bundle: Bundle) {
            sendEvent("mmt_ad_click_ignored_double_click",bundle)
        }

        override fun onClickReady(bundle: Bundle) {
            sendEvent("mmt_ad_click_ready",bundle)
        }

        override fun onWebResourceLoadStart(view: WebView?, bundle: Bundle) {
            // The impression is only reported while the view is still attached
            if (detached) return
            // The view is made visible at resource load start, and this happens before the
            // impression event is sent.
            visibility = View.VISIBLE
            sendEvent("mmt_ad_impression",bundle)
        }

        override fun onWebResourceLoadFinish(bundle: Bundle) {
            sendEvent("mmt_ad_show",bundle)
        }

        override fun onBrowserLandingFailed(bundle: Bundle, url: String, msg: String) {
            sendEvent("mmt_ad_click_error", bundle, url, msg)
        }

        override fun onBrowserLandingSuccess(bundle: Bundle, url: String ) {
            sendEvent("mmt_ad_click_success",bundle, url)
        }

        override fun onClick(bundle: Bundle) {
            sendEvent("mmt_ad_click", bundle)
        }

        override fun onShouldOverrideUrlLoading(bundle: Bundle) {
            sendEvent("mmt_should_override_url_loading",bundle)
        }

        override fun onUrlResolveError(bundle: Bundle, url: String, msg: String) {
            sendEvent("mmt_ad_url_resolve_error", bundle, url,msg)
        }

    }

    /**
     * url and msg default to null, so most events carry only the bundle. The callback field is
     * read when the event is sent, so a callback swapped in later also receives events from
     * clients already installed.
     */
    private fun sendEvent(eventName: String, bundle: Bundle, url: String?=null, msg: String? = null) {
        sendEventAction?.invoke(eventName, bundle, url, msg)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ADLog.entered()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ADLog.entered()
        detached = true
    }

    /**
     * Each call builds a new gesture listener and new clients bound to this bannerData, replacing
     * whatever an earlier call installed.
     */
    fun setBannerData(bannerData: BannerData, mediaTimeout: Long) {
        val gestureListener = object : BannerGestureDetector(
            context,
            bannerData
        ) {
            override fun getTouchEventLog(bundle: Bundle) {
                sendEvent("mmt_on_touch", bundle)
            }

        }
        // The same gestureListener instance goes to the client and is also the touch listener, so
        // both refer to one object and its click state.
        webViewClient = MomentoWebViewClient(context, bannerData, mediaTimeout, gestureListener,webViewAction)
        setOnTouchListener(gestureListener)
        webChromeClient = object : MomentoWebChromeClient(bannerData) {
            override fun getConsoleMessage(bundle: Bundle, error: String) {
                // The named msg argument skips url, which stays null for console errors.
                sendEvent("mmt_browser_console_error", bundle, msg = error)
            }
        }
    }

    fun setSendEventAction(sendEventAction: ((String, Bundle, String?, String?) -> Unit)?) {
        this.sendEventAction = sendEventAction
    }

}
