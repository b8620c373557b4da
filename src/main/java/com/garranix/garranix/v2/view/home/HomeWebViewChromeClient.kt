/*
 * Logs each JavaScript console message from the WebView with its line number and text, then
 * returns the default handling result.
 */
package com.garranix.garranix.v2.view.home

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.garranix.garranix.utils.CLog

class HomeWebViewChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        CLog.d("onConsoleMessage lineNumber : ${consoleMessage?.lineNumber()} , message : ${consoleMessage?.message()}")
        return super.onConsoleMessage(consoleMessage)
    }
}
