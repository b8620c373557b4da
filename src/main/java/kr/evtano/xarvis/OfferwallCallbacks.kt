package kr.evtano.xarvis

import android.webkit.JavascriptInterface

/**
 * Each public method is exposed to page JavaScript and forwards to its callback. WebView calls
 * these on a background thread, not the main thread. A null callback makes the call a no-op.
 */
class OfferwallCallbacks(
    /**
     * Callback which is called when offerwallAgreeInfoCollection function run.
     */
    private val agreeInfoCollection: ((Boolean) -> Unit)? = null,

    /**
     * Callback which is called when offerwallDrawerIsOpen function run.
     */
    private val bottomDrawerIsOpen: ((Boolean) -> Unit)? = null,

    /**
     * Callback which is called when offerwallOpenLandingUrl function run.
     */
    private val openLandingUrl: ((String) -> Unit)? = null,

    /**
     * Callback which is called when offerwallSendAppScheme function run.
     */
    private val sendAppScheme: ((String) -> Unit)? = null,

    /**
     * Callback which is called when you click main banner.
     */
    private val onBannerClick: (() -> Unit)? = null
) {
    @JavascriptInterface
    fun offerwallAgreeInfoCollection(isAgree: Boolean) {
        agreeInfoCollection?.invoke(isAgree)
    }

    @JavascriptInterface
    fun offerwallDrawerIsOpen(isOpen: Boolean) {
        bottomDrawerIsOpen?.invoke(isOpen)
    }

    @JavascriptInterface
    fun offerwallOnBannerClick() {
        onBannerClick?.invoke()
    }

    @JavascriptInterface
    fun offerwallOpenLandingUrl(url: String) {
        openLandingUrl?.invoke(url)
    }

    @JavascriptInterface
    fun offerwallSendAppScheme(appInfo: String) {
        sendAppScheme?.invoke(appInfo)
    }
}
