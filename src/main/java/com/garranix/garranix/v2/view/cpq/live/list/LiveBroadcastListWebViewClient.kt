package com.garranix.garranix.v2.view.cpq.live.list

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.OutLink

class LiveBroadcastListWebViewClient(
    private val onPageFinishedCallback: (() -> Unit)? = null,
    private val openPageCallback: ((String) -> Unit)? = null,
    private val errorCallback: (() -> Unit)? = null,
    private val requestFinishCallback: (() -> Unit)? = null
): WebViewClient() {

    /**
     * super runs first, which by default cancels the request, and then the error callback runs.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        errorCallback?.invoke()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CLog.i("onPageStarted = $url")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        CLog.i("onPageFinished = $url")
        // Runs after each finished load, so the callback may fire more than once for one screen.
        onPageFinishedCallback?.invoke()
    }

    override
    fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Null or empty URLs fall through to the default, which lets the WebView load them.
        if (view != null && url != null && !url.isNullOrEmpty()) {
            return handleUrl(view, url)
        }

        return super.shouldOverrideUrlLoading(view, url)
    }

    override
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Newer overload; it shares handleUrl so both API paths make the same decision.
        if (view != null && request != null && request.url != null ) {
            val url = request.url.toString()
            return handleUrl(view, url)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    private
    /**
     * Returns true when the app has handled or blocked the URL and false when the WebView should
     * load it, choosing by the URL's prefix in the order shown.
     */
    fun handleUrl(view: WebView, url: String): Boolean {

        try {
            val uri = Uri.parse(url)
            CLog.i("handleUrl = $url")
            when {
                // 지원 포맷인 경우 return false
                // start WebView
                // return true: WebView startActivity
                // 기본적으로 http://, https://, file://, ftp:// 포맷을 지원
                url.startsWith("cdapp://") -> {
                    val parameterNames = uri.queryParameterNames

                    if (parameterNames.contains("applink")) {
                        uri.getQueryParameter("applink")?.let {
                            when (it) {
                                "close" -> {
                                    requestFinishCallback?.invoke()
                                }
                                "webBack" -> {
                                    // webBack steps back in the WebView history when possible;
                                    // otherwise it finishes the hosting Activity if the context is
                                    // one.
                                    if (view.canGoBack()) {
                                        view.goBack()
                                    } else {
                                        view.context.let { context ->
                                            if (context is Activity) {
                                                context.finish()
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // 미지원 액션
                                }
                            }
                        }
                    } else if (parameterNames.contains("openweb")) {
                        // The openweb value is passed through Uri.parse and back to a string
                        // before it reaches the callback.
                        val openwebUri = Uri.parse(uri.getQueryParameter("openweb"))
                        openPageCallback?.invoke(openwebUri.toString())
                    } else if (parameterNames.contains("openbrowser")) {
                        val context = view.context
                        if (context != null) {
                            val openwebUri = Uri.parse(uri.getQueryParameter("openbrowser"))
                            OutLink.start(context = context, openwebUri)
                        }
                    }
                    return true
                }

                url.startsWith("intent://") -> {
                    try {
                        // Adding BROWSABLE and clearing the component and selector limits the
                        // launch to activities that accept browser links, rather than a named
                        // component.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        var existPackage : Intent?=null
                        // An empty string is looked up when no package is named; a non-null launch
                        // intent means the package is installed.
                        view.context?.let { context ->
                            existPackage = context.packageManager.getLaunchIntentForPackage(intent.`package`?:"")
                        }
                        // 존재하면: 스킴을 intent로 replace 해서 startActivity
                        if (existPackage != null) {
                            view.context?.let { context ->
                                val externalIntent = Intent(Intent.ACTION_VIEW)
                                // Only the intent's data URI is reused, in a fresh ACTION_VIEW
                                // intent; the link's extras, package and action are dropped.
                                externalIntent.data = Uri.parse(intent.dataString)
                                context.startActivity(externalIntent)
                            }

                            return true

                        } else {
                            // 존재 하지 않으면: 플레이스토어로 이동하거나 fallback url을 로드
                            val packageName = intent.`package`
                            packageName?.let { packageNameString->
                                if (packageNameString.isNotEmpty()) {
                                    view.context?.let { context ->
                                        context.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=$packageNameString")
                                            )
                                        )
                                    }
                                    return true
                                }
                            }

                            // Reached only when no package or an empty one is named; the intent
                            // starts if something resolves it, and otherwise an http(s) fallback
                            // URL is loaded.
                            view.context?.let { context ->
                                intent.resolveActivity(context.packageManager)?.let {
                                    context.startActivity(intent)
                                    return true
                                }
                            }

                            // browser_fallback_url is loaded only if it is an http or https URL;
                            // either way, the link is consumed.
                            val fallback= intent.getStringExtra("browser_fallback_url")
                            fallback?.let {
                                if (URLUtil.isNetworkUrl(it)) {
                                    view.loadUrl(it)
                                }
                            }
                            return true

                        }
                    } catch (e: Exception) {
                        CLog.e(e.message.toString())
                        return true
                    }
                }
                // The URI is opened with ACTION_VIEW; if that fails, the outer catch handles it.
                url.startsWith("market://") -> {
                    view.context?.let { context ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    return true
                }
                // well-know 외의 스킴 override
                // ex) mail, sms, mms
                url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith(
                    "mms:"
                ) ||
                        url.startsWith("mmsto:") -> {

                    // start activity(APP) if it's not null from context
                    view.context?.let { context ->
                        context.startActivity(Intent(Intent.ACTION_SENDTO, uri))
                    }
                    // Mail and messaging links are handed to an ACTION_SENDTO intent with the full
                    // URI, and the WebView never loads them.
                    return true
                }
                // http/https check
                url.startsWith("http://") || url.startsWith("https://") -> {

                    // Invalid http(s) URLs are consumed without loading; valid ones load in the
                    // WebView unless they point at a Play Store details page.
                    val validUrl = URLUtil.isValidUrl(url)
                    if (validUrl) {
                        if (url.contains("play.google.com/store/apps/details")) {
                            val packageName = uri.getQueryParameter("id") ?: ""
                            if (packageName.isNotEmpty()) {
                                view.context?.let { context ->
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=$packageName")
                                        )
                                    )
                                }
                            }
                            return true
                        }
                        return false
                    } else return true
                }
                else -> {
                    // unknown case try safe crash than found
                    return true
                }
            }
        } catch (e: Exception) {
            CLog.e(e.toString())
            return false
        }
    }
}
