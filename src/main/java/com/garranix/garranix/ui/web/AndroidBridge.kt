/*
 * Lets page JavaScript pass a posting URL to whatever listener the hosting code registered.
 */
package com.garranix.garranix.ui.web

import android.webkit.JavascriptInterface

class AndroidBridge {

    interface OnBridgeListener {
        fun onReceivedUrl(url: String)
    }

    private var bridgeListener: OnBridgeListener? = null

    fun setOnBridgeListener(listener: OnBridgeListener) {
        this.bridgeListener = listener
    }

    @JavascriptInterface
    fun setPostingUrl(url: String) {
        // Without a registered listener the URL is dropped.
        bridgeListener?.onReceivedUrl(url)
    }
}
