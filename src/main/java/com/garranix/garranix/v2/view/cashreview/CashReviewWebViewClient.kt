/*
 * Sorts WebView link navigations by URL prefix and hands each one to a caller-supplied lambda
 * instead of letting the WebView load it. Both overloads, the String one and the
 * WebResourceRequest one, apply the same rules. Links starting with http, which includes https, go
 * to handleUrl. sms links become an ACTION_SENDTO intent for startIntent, and intent: links become
 * an ACTION_VIEW intent for startShareIntent. Any other scheme returns false, so the WebView loads
 * it itself.
 */
package com.garranix.garranix.v2.view.cashreview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CashReviewWebViewClient(
    private val startIntent: ((intent: Intent) -> Unit)? = null,
    private val startShareIntent: ((intent: Intent) -> Unit)? = null,
    private val handleUrl: ((intent: String) -> Unit)? = null
) : WebViewClient() {


    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        if (view == null || url == null) return false
        if (url.startsWith("http")) {
            handleUrl?.invoke(url)
            return true
        } else if (url.startsWith("sms")) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            startIntent?.invoke(intent)
            return true
        } else if (url.startsWith("intent:")) {
            // substring(7) drops the seven-character "intent:" prefix, so "intent:foo" is parsed
            // as "foo".
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.substring(7)))
            startShareIntent?.invoke(intent)
            return true
        }
        return false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {


        // Unlike the String overload, a null view does not stop handling here.
        if (request == null || request.url == null) return false
        if (request.url.toString().startsWith("http")) {
            handleUrl?.invoke(request.url.toString())
            return true
        } else if (request.url.toString().startsWith("sms")) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(request.url.toString()))
            startIntent?.invoke(intent)
            return true
        } else if (request.url.toString().startsWith("intent:")) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(request.url.toString().substring(7))
            )
            startShareIntent?.invoke(intent)
            return true
        }
        return false
    }


}
