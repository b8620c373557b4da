/*
 * Exposes methods that page JavaScript can call once an instance is registered on a WebView under
 * BRIDGE_NAME. Each @JavascriptInterface method passes its arguments straight to the matching
 * constructor lambda. Every lambda is optional, so a call whose lambda was left null does nothing.
 * The WebView invokes these methods on its own background thread rather than the main thread, so
 * the lambdas run there too.
 */
package com.garranix.garranix.v2.view.cashreview

import android.webkit.JavascriptInterface

class CashReviewBridge(
    private val finishActivity: (() -> Unit)? = null,
    private val handlePush: ((isSubscribe: Boolean) -> Unit)? = null,
    private val openEventDetail: ((link: String, cookie: String) -> Unit)? = null,
    private val reportError: (() -> Unit)? = null,
    private val shareText: ((text: String) -> Unit)? = null,
    private val ignoreBackButton: ((isIgnore: Boolean) -> Unit)? = null,
) {
    companion object {
        const val BRIDGE_NAME = "geniet"
    }

    @JavascriptInterface
    fun destoryView() {
        finishActivity?.invoke()
    }

    @JavascriptInterface
    fun ignoreBackButton(isIgnore: Boolean) {
        ignoreBackButton?.invoke(isIgnore)
    }

    @JavascriptInterface
    fun shareText(text: String) {
        shareText?.invoke(text)
    }

    @JavascriptInterface
    fun openExperienceEvent(link: String, cookie: String) {
        openEventDetail?.invoke(link, cookie)
    }

    @JavascriptInterface
    fun toggleExpEventSubscription(isSubscribe: Boolean) {
        handlePush?.invoke(isSubscribe)
    }

    @JavascriptInterface
    fun reportError() {
        reportError?.invoke()
    }
}
