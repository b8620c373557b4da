/*
 * Decides which links stay inside the WebView and which leave it, and reports page events to the
 * hosting activity through three optional lambdas. http and https links load in place. Every other
 * scheme is consumed and passed to handleUrl. handleUrl opens the matching app if its package is
 * installed, or that package's store page if it is not. Join intents are handed back to the host
 * for confirmation.
 */
package com.garranix.garranix.v2.view.overseas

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
import com.garranix.garranix.utils.Share

class OverseasWebViewClient(
    private val isBackPressedCallback: (() -> Unit)? = null,
    private val errorCallback: (() -> Unit)? = null,
    private val openOtherAppCallback: ((url:String) -> Unit)? = null,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Cookies are written to persistent storage after each page load, so a session survives
        // the app being closed.
        CookieManager.getInstance().flush()
        CLog.wtf("CommunityWebViewClient", "onPageFinished : ${url}")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CLog.wtf("CommunityWebViewClient", "onPageStarted : ${url}")
        // Runs on every page start, including one caused by back navigation; the host uses it to
        // clear its back flag.
        isBackPressedCallback?.invoke()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        CLog.e("onReceivedError : ${error}")
        // The host only shows a snackbar, and only for the main frame while the view has a context.
        if (request?.isForMainFrame == true && view?.context != null) {
            errorCallback?.invoke()
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The base handler cancels the request. Unlike onReceivedError, the host is told for every
        // frame here.
        super.onReceivedSslError(view, handler, error)
        CLog.e("onReceivedSslError : ${error}")
        errorCallback?.invoke()
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        CLog.wtf("CommunityWebViewClient", "shouldOverrideUrlLoading : ${url}")

        if (url.isNullOrEmpty() || url.startsWith("http").not()) {
            handleUrl(url, view?.context)
            return true
        }
        return false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        CLog.wtf("CommunityWebViewClient", "shouldOverrideUrlLoading : ${request?.url}")

        // Same rule as the older overload; the http prefix also matches https.
        if (request?.url?.toString()?.startsWith("http") == true) {
            //일반 웹사이트는 WebView 내에서 처리
            return false
        } else {
            //링크로 이동하는 것은 외부 앱에서 처리
            handleUrl(request?.url.toString(), view?.context)
            return true
        }
    }

    private fun handleUrl(url: String?, context: Context?) {
        when {
            // Join links are not launched here. The host shows a confirmation dialog and does the
            // decoding and parsing itself.
            url?.startsWith("intent://join") == true -> {
                context?.let {
                    //카카오톡 설치 여부
                    if (Share(it).isInstalledApp(it, "com.kakao.talk")) {
                        openOtherAppCallback?.invoke(url)
                    } else {
                        // The app is not installed, so the store page for its package opens in the
                        // store app instead.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("market://details?id=com.kakao.talk")
                        intent.setPackage("com.android.vending")
                        it.startActivity(intent)
                    }
                }
            }
            url?.startsWith("navercafe://") == true -> {
                context?.let {
                    //네이버카페 설치 여부
                    if (Share(it).isInstalledApp(it, "com.nhn.android.navercafe")) {
                        try {
                            // Unlike join links, this path parses the raw URL without decoding and
                            // launches at once, with no confirmation.
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            // the URI comes from web content, so it may not target a fixed component
                            intent.component = null
                            intent.selector = null
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(intent)
                        } catch (e: Exception) {
                            CLog.e("onDeepLink error : ${e.localizedMessage}")
                        }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("market://details?id=com.nhn.android.navercafe")
                        intent.setPackage("com.android.vending")
                        it.startActivity(intent)
                    }
                }
            }
            // A null URL matches no branch and is dropped, and store links do nothing without a
            // context.
            url != null -> {
                if (url.isNotEmpty() && url.startsWith("market://details?id")) {
                    //스토어로 이동
                    context?.let {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        intent.setPackage("com.android.vending")
                        it.startActivity(intent)
                    }
                } else {
                    // Any other scheme was already consumed by the caller, so here it is only
                    // logged and the WebView stays on its current page.
                    CLog.d(url)
                }
            }
        }
    }
}
