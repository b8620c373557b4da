package com.garranix.garranix.v2.view.home.honeytip

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Share

class HoneyTipWebViewClient(
    private val pageStarted: (() -> Unit)? = null,
    private val pageFinished: (() -> Unit)? = null,
    private val handleUrlWithRemoveTask: ((url: String) -> Unit)? = null,
    private val moveDeeplink: ((url: String) -> Unit)? = null
) : WebViewClient() {

    companion object

    /**
     * Nothing is shared if the view has no context.
     */
    private fun shareSns(view: WebView, uri: Uri) {
        view.context?.let {
            val share = Share(it)
            share.shareSNS(uri)
        }
    }

    private fun handleCustomScheme(view: WebView, url: String): Boolean {
        CLog.i("honey tip url = $url")

        if (url.startsWith("cdapp://")) {
            val uri = Uri.parse(url)
            val queryParameterNames = uri.queryParameterNames
            when {
                queryParameterNames.contains("applink") -> {
                    when (uri.getQueryParameter("applink")) {
                        "home" -> handleUrlWithRemoveTask?.invoke(url)
                        else -> moveDeeplink?.invoke(url)
                    }
                }

                queryParameterNames.contains("shareType") -> {
                    shareSns(view, uri)
                }

                else -> {
                    moveDeeplink?.invoke(url)
                }
            }

            return true
        }

        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        pageFinished?.invoke()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        pageStarted?.invoke()
    }

    /**
     * Older String overload, kept alongside the request overload. Both go through
     * handleCustomScheme, and null arguments fall back to super.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (view != null && url != null) {
            handleCustomScheme(view, url)
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (view != null && request != null && request.url != null) {
            handleCustomScheme(view, request.url.toString())
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
