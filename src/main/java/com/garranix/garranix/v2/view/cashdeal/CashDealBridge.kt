/*
 * Receives calls from page JavaScript and forwards them to optional Kotlin callbacks. When a
 * callback is null, the matching call does nothing.
 */
package com.garranix.garranix.v2.view.cashdeal

class CashDealBridge(
    private val isBackPressedEnabled: ((Boolean) -> Unit)? = null,
    private val sendFirebaseEvent: ((eventName: String, eventData: String) -> Unit)? = null,
) {
    companion object {
        /**
         * The JavaScript-visible name for this bridge.
         */
        const val BRIDGE_NAME = "__CASHWALK_APP__"
    }

    /**
     * Inverts the flag before forwarding: the page sending true passes false to
     * isBackPressedEnabled.
     */
    @android.webkit.JavascriptInterface
    fun navigationNativeController(enabled: Boolean) {
        // Navigation controller Toggle
        isBackPressedEnabled?.invoke(enabled.not())
    }

    /**
     * Passes the event name and the raw params string through unchanged.
     */
    @android.webkit.JavascriptInterface
    fun fireBaseEvent(name: String, params: String) {
        sendFirebaseEvent?.invoke(name, params)
    }
}
