/*
 * Forwards WebView navigation and page-load events to lambdas supplied by the caller. Page start
 * and finish run the default WebViewClient handling first and then call the optional hooks.
 */
package com.garranix.garranix.v2.view.cashdeal

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CashDealWebViewClient(
    val handleScheme: ((url: String) -> Boolean),
    private val pageStarted: (() -> Unit)? = null,
    private val pageFinished: (() -> Unit)? = null
) : WebViewClient() {

    /**
     * Returning true from handleScheme stops the WebView loading the URL. A missing view, request
     * or URL falls back to the default decision.
     */
    override fun shouldOverrideUrlLoading(view: WebView?,request: WebResourceRequest?): Boolean =
        if (view == null || request == null || request.url == null) super.shouldOverrideUrlLoading(view, request)
        else handleScheme(request.url.toString())


    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageStarted?.invoke()
    }


    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageFinished?.invoke()
    }

}
