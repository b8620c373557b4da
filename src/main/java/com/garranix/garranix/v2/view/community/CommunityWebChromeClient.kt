/*
 * Forwards WebView events to optional callbacks. loadingCallback runs when progress reaches 100.
 * File chooser requests are stored in CommunityFileManager, and fileCallback asks the host to show
 * a picker and later answer the stored callback.
 */
package com.garranix.garranix.v2.view.community

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class CommunityWebChromeClient(
    private val loadingCallback: (() -> Unit)? = null,
    private val fileCallback: (() -> Unit)? = null,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Intermediate progress values are ignored; only 100 triggers loadingCallback.
        if (newProgress == 100) {
            loadingCallback?.invoke()
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Any callback still pending is answered with null first, so an earlier request is closed
        // out before the new callback replaces it.
        filePathCallback?.also { callback ->
            // 기존 콜백이 남아있다면 null 로 응답
            CommunityFileManager.resetFilePathCallback()
            // 새 콜백 설정
            CommunityFileManager.filePathCallback = callback
            fileCallback?.invoke()
        }

        // Returns true even when filePathCallback is null and nothing was stored.
        return true
    }
}
