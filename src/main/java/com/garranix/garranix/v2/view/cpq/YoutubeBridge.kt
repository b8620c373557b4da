/*
 * Lets page JavaScript run the optional hide-loading callback; with no callback, calls do nothing.
 */
package com.garranix.garranix.v2.view.cpq

import android.webkit.JavascriptInterface

class YoutubeBridge(private val hideLoadingCallback: (() -> Unit)? = null) {
    companion object {
        const val BRIDGE_NAME = "__GARRANIX_APP__"
    }

    @JavascriptInterface
    fun hideLoadingView() {
        hideLoadingCallback?.invoke()
    }
}
