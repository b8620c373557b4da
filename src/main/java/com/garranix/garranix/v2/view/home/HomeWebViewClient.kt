/*
 * Tracks whether a WebView page load failed and reports it at the end of the load. onPageStarted
 * clears a shared failure flag, and main-frame resource errors and SSL errors set it.
 * onPageFinished flushes cookies and passes the flag to urlFailedCallback. HTTP status errors are
 * only logged and leave the flag unchanged. Both shouldOverrideUrlLoading overloads hand every URL
 * to a new DeepLinkManager and return true, so the WebView itself never follows a link.
 */
package com.garranix.garranix.v2.view.home

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garranix.garranix.deeplink.DeepLinkManager
import com.garranix.garranix.utils.CLog
import java.net.URLDecoder

class HomeWebViewClient(private val activity: Activity) : WebViewClient() {

    /**
     * Meaningful only between onPageStarted and onPageFinished of the same load; it stays false
     * unless an error callback fires in between.
     */
    private var pageLoadFailed = false

    /**
     * Called with true when the finished load had a failure; while it is null, nobody is told.
     */
    var urlFailedCallback : ((Boolean) -> Unit)? = null

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        CLog.wtf("onPageFinished : $url")
        // Writes in-memory cookies to persistent storage, so cookies the page just set are kept.
        CookieManager.getInstance().flush()

        urlFailedCallback?.invoke(pageLoadFailed)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CLog.wtf("onPageStarted : $url")
        pageLoadFailed = false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // The WebResourceError getters need API 23, so older devices log nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CLog.e("onReceivedError : ${error?.errorCode}, ${error?.description}")
        }

        // Only a failed main frame marks the page failed, not a failed image or script.
        if (request?.isForMainFrame == true) pageLoadFailed = true
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        CLog.e("onReceivedHttpError : ${errorResponse?.statusCode}")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        CLog.e("onReceivedSslError : $error")
        pageLoadFailed = true
    }

    @Deprecated("Deprecated in Java")
    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        CLog.d("shouldOverrideUrlLoading.url1 decode : " + URLDecoder.decode(url, "UTF-8"))
        if (url != null) {
            DeepLinkManager(activity).onDeepLink(url)
        }
        return true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        CLog.d("shouldOverrideUrlLoading.url2 : ${request?.url}")
        request?.url?.let {
            DeepLinkManager(activity).onDeepLink(it.toString())
        }
        return true
    }


}
