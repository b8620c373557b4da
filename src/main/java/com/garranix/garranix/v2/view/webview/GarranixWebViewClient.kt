/*
 * Relays WebView page events, load errors and navigation decisions to optional lambdas passed in
 * by the owner. pageStarted and pageFinished fire on each page start and finish. pageError fires
 * only for qualifying errors on a page that has a URL outside the lotto inventory path. URLs that
 * pass the http test load in the WebView, while other URLs go to moveDeeplink and their load is
 * cancelled.
 */
package com.garranix.garranix.v2.view.webview

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garranix.garranix.utils.CLog

import java.net.URLDecoder

class GarranixWebViewClient(
    private val pageStarted : (() -> Unit)? = null,
    private val pageFinished : (() -> Unit)? = null,
    private val pageError : (() -> Unit)? = null,
    private val moveDeeplink : ((String) -> Unit)? = null
) : WebViewClient() {
    /**
     * Returns true only for a non-null URL lacking "/lotto/inventory". A null URL gives false, so
     * errors are suppressed for it, and ".../lotto/inventory?id=1" also gives false.
     */
    private fun isNotLottoInventory(url: String?): Boolean {
        return url?.contains("/lotto/inventory")?.not() == true
    }
    /**
     * Converts the Uri to a string and applies the same test, so both shouldOverrideUrlLoading
     * overloads share one rule.
     */
    private fun isHttpUri(uri: Uri?) = isHttpUrl(uri.toString())
    /**
     * Accepts any non-empty string starting with "http", which covers https, or one containing a
     * fixed sign-up page address anywhere, such as inside a custom-scheme link.
     */
    private fun isHttpUrl(url: String?) =
        url?.isNotEmpty() == true && (url.startsWith("http") || url.contains("https://join.credit.co.kr/ib20/mnu/BAMCAWLC101"))

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        CLog.d("onPageFinished : $url")
        pageFinished?.invoke()
        // Persists the in-memory cookies to storage after every finished page.
        CookieManager.getInstance().flush()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CLog.d("onPageStarted : $url")
        pageStarted?.invoke()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // WebResourceError's code and description need API 23, so older devices neither log nor
        // raise pageError here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CLog.d("onReceivedError : ${error?.errorCode}, ${error?.description}")
            // Only main-frame failures count, so a failed image or script is ignored, and
            // ERROR_UNKNOWN never raises pageError.
            if(request?.isForMainFrame == true && view?.url.isNullOrEmpty().not() && error?.errorCode != ERROR_UNKNOWN && isNotLottoInventory(view?.url)) {
                pageError?.invoke()
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        CLog.d("onReceivedSslError : ${error}")
        // This check has no main-frame test, so an SSL error on any resource raises pageError
        // while a URL is loaded.
        if(view?.url.isNullOrEmpty().not() && isNotLottoInventory(view?.url)) {
            pageError?.invoke()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Decoding is only for the log; runCatching falls back to the raw URL if decoding throws
        // on malformed input.
        CLog.d("request.url1 decode : ${runCatching { URLDecoder.decode(url, "UTF-8") }.getOrDefault(url)}")
        // False lets the WebView load the URL itself; true cancels the load.
        return if (isHttpUrl(url))
            false
        else {
            // A null URL is not passed on but still returns true.
            url?.let { moveDeeplink?.invoke(it) }
            true
        }
    }

    /**
     * The WebResourceRequest overload, which applies the same rule to the request's Uri.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        CLog.d("request.url2 decode : ${runCatching { URLDecoder.decode(request?.url.toString(), "UTF-8") }.getOrDefault(request?.url.toString())}")
        return if (isHttpUri(request?.url)) {
            false
        } else {
            moveDeeplink?.invoke(request?.url.toString())
            true
        }
    }
}
