/*
 * Sends web page file-input requests to the host: the page's callback is stored in
 * CommunityFileManager, then the host's picker lambda runs.
 */
package com.garranix.garranix.v2.view.overseas

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.garranix.garranix.v2.view.community.CommunityFileManager

class OverseasWebChromeClient(private val fileCallback: (() -> Unit)? = null) :
    WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        if (filePathCallback != null) {
            with(CommunityFileManager) {
                resetFilePathCallback()
                this.filePathCallback = filePathCallback
                fileCallback?.invoke()
            }
        }

        // True is returned even when the callback is null, so the WebView never opens a chooser of
        // its own.
        return true
    }
}
