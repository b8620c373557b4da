/*
 * Forwards the page's geolocation prompts and file-chooser requests to callbacks supplied by the
 * owner, so the hosting screen decides how to answer each one.
 */
package com.garranix.garranix.v2.view.webview

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class GarranixWebChromeClient(
    private val geolocationCallback : ((String, GeolocationPermissions.Callback?) -> Unit)? = null,
    private val fileChooseCallback : ((ValueCallback<Array<Uri>>?) -> Unit)? = null
) : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // A null origin becomes an empty string so the callback always gets a String; the
        // permission callback is passed on unchanged for the owner to answer.
        geolocationCallback?.invoke(origin ?: "", callback)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        fileChooseCallback?.invoke(filePathCallback)
        // Returning true claims the request, so the WebView waits for the chosen files on
        // filePathCallback.
        return true
    }
}
