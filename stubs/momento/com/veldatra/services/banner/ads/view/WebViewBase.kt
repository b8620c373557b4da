// Stand-in for the Momento ad SDK's banner WebView base: a script-enabled WebView without scroll bars.
package com.veldatra.services.banner.ads.view

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
open class WebViewBase(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }
}
