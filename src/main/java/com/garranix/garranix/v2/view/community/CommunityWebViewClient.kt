/*
 * Routes community WebView navigation. URLs with the moneple scheme become reload or close
 * commands, and other non-http URLs go to the Play Store or to deeplinkCallback. URLs starting
 * with http load in place. Page start calls isBackPressedCallback. Page finish flushes cookies and
 * calls pageFinished. SSL errors are logged and reported through errorCallback, while other load
 * errors are only logged.
 */
package com.garranix.garranix.v2.view.community

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.extensions.ifFalse

class CommunityWebViewClient(
    private val isBackPressedCallback: (() -> Unit)? = null,
    private val deeplinkCallback: ((String) -> Unit)? = null,
    private val errorCallback: (() -> Unit)? = null,
    private val pageStarted: (() -> Unit)? = null,
    private val pageFinished: (() -> Unit)? = null,
    private val onReload: (() -> Unit)? = null,
    private val onClose: (() -> Unit)? = null,
) : WebViewClient() {
    companion object {
        private const val TAG = "CommunityWebViewClient"
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Flushing writes the cookies the page set to persistent storage before pageFinished runs.
        CookieManager.getInstance().flush()

        pageFinished?.invoke()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CLog.d(TAG, "onPageStarted : $url")
        // Runs on every page start, including the first load.
        isBackPressedCallback?.invoke()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only logged here; unlike an SSL error, no callback fires.
        CLog.e("onReceivedError : $error")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default implementation cancels the load; errorCallback then lets the host react.
        super.onReceivedSslError(view, handler, error)
        CLog.e("onReceivedSslError : $error")
        errorCallback?.invoke()
    }

    private fun handleUrl(url: String, context: Context?) {
        // 빈 url 은 처리하지 않음
        if (url.isNotEmpty()) {
            if (url.startsWith("market://details?id")) {
                context?.let {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.setPackage("com.android.vending")
                    it.startActivity(intent)
                }
            } else {
                url.isEmpty().ifFalse {
                    deeplinkCallback?.invoke(url)
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (request?.url?.scheme) {
            "moneple" -> {
                if (request?.url?.host?.contains("reload") == true) {
                    onReload?.invoke()
                }
                if (request?.url?.host?.contains("close") == true) {
                    onClose?.invoke()
                }
                // Returns true so the WebView never tries to load the custom scheme itself.
                return true
            }
            else -> {
                request?.url?.let { uri ->
                    return if (!uri.toString().startsWith("http")) {
                        handleUrl(uri.toString(), view?.context)
                        true
                    } else {
                        false
                    }
                }
            }
        }

        // This is reached only when the request or its url is null.
        return false
    }
}
