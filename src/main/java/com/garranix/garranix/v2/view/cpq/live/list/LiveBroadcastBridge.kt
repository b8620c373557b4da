/*
 * Exposes four JavaScript-callable methods under the window name __NUDGE_APP__; each logs the call
 * and forwards it to its optional callback, so with no callback a call does nothing.
 */
package com.garranix.garranix.v2.view.cpq.live.list

import android.webkit.JavascriptInterface
import com.garranix.garranix.utils.CLog

class LiveBroadcastBridge(
    private val requestIdListCallback: (() -> String)? = null,
    private val checkPermissionCallback: ((String) -> Unit)? = null,
    private val requestSubscriptionCallback: ((String) -> Unit)? = null,
    private val openPageCallback: ((String) -> Unit)? = null
) {
    companion object {
        const val BRIDGE_NAME = "__NUDGE_APP__"
        /**
         * A javascript: URL prefix that names the bridge object on window, ready for a member name
         * to be appended.
         */
        const val BRIDGE_PREFIX = "javascript:window.$BRIDGE_NAME."
    }

    @JavascriptInterface
    fun getPinMoneyBroadcastIdList(): String {
        CLog.i("CpqBridge", "getPinMoneyBroadcastIdList();")
        // Returns an empty string when no callback is set, so page script always gets a string
        // back.
        return requestIdListCallback?.invoke() ?: ""
    }

    @JavascriptInterface
    fun requestPinMoneyAlarmPermission(jsonParams: String) {
        CLog.i("CpqBridge", "requestPinMoneyAlarmPermission();")
        checkPermissionCallback?.invoke(jsonParams)
    }

    @JavascriptInterface
    fun requestPinMoneySubscription(jsonParams: String) {
        CLog.i("CpqBridge", "requestPinMoneySubscription($jsonParams);")
        requestSubscriptionCallback?.invoke(jsonParams)
    }

    @JavascriptInterface
    fun openPinMoneyDetailPage(url: String) {
        CLog.i("CpqBridge", "openPinMoneyDetailPage($url);")
        openPageCallback?.invoke(url)
    }
}
