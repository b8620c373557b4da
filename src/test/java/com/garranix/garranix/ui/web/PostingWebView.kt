package com.garranix.garranix.ui.web

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** Robolectric's WebView records loadUrl but not postUrl; this one records a POST's URL and body too. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    var lastPostData: String? = null
        private set

    @Implementation
    fun postUrl(url: String, postData: ByteArray) {
        // Keeps the body decoded as UTF-8, then loads the URL so lastLoadedUrl also records it.
        lastPostData = String(postData)
        loadUrl(url)
    }
}
