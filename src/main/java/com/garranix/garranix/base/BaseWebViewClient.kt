/*
 * Base WebView client for subclasses that intercepts navigation, SSL errors and renderer loss.
 * Requests without a URL are swallowed, links with the app scheme go to handleAppLink, and other
 * URLs fall through to the default WebViewClient behaviour.
 */
package com.garranix.garranix.base

import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garranix.garranix.utils.Utils

abstract class BaseWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        if (uri == null) {
            // Returning true tells the WebView the load is handled, so a null URL loads nothing.
            return true
        }

        // Links with the app's own scheme are handled in the app, not loaded in the WebView
        if (uri.scheme == "cdapp") {
            handleAppLink(uri)
            return true
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    private fun handleAppLink(uri: Uri) {
        val applink = uri.getQueryParameter("applink")
        // Only the storeRedirect value acts; any other or missing applink parameter is ignored.
        if(applink == "storeRedirect") {
            Utils.moveToGooglePlayStore()
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        super.onReceivedSslError(view, handler, error)

        // Cancelling means a page with a certificate error is never loaded.
        handler?.cancel()
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The renderer was killed by the system rather than crashing: detach the dead WebView
            if (detail?.didCrash() == false) {
                (view?.parent as? ViewGroup)?.removeView(view)
            }
        }
        // Returning true reports the renderer loss as handled, so the app process is not killed
        // with it.
        return true
    }
}
