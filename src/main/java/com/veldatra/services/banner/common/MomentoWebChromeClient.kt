/*
 * Writes every WebView console message to the log, at error level for ERROR messages and debug
 * level otherwise. Only ERROR messages also build a bundle with the request id, dsp, line and
 * message. That bundle goes to the abstract getConsoleMessage along with the formatted text.
 */
package com.veldatra.services.banner.common

import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.veldatra.services.banner.ads.model.BannerData
import com.veldatra.services.log.ADLog
import com.veldatra.services.misc.TextUtilities

abstract class MomentoWebChromeClient(var bannerData: BannerData) :
    WebChromeClient() {
    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
        val cosule: String
        if (cm.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            // trimIndent strips the shared indent, leaving three lines: the level, then the line
            // number and message, then the source id.
            cosule = """
                ${cm.messageLevel()}
                line [${cm.lineNumber()}] : ${cm.message()}
                ${cm.sourceId()}
                """.trimIndent()
            ADLog.e(cosule)
            val errorBundle = Bundle().apply {
                putString("request_id", bannerData.requestId)
                putString("dsp", bannerData.dsp)
                putInt("line", cm.lineNumber())
                TextUtilities.addSeparateBundle(this, cm.message(), 3, "message")
            }
            // WebViewPlay forwards this as the console error event, with the formatted text as its
            // msg.
            getConsoleMessage(errorBundle, cosule)
        } else {
            cosule = """
                ${cm.messageLevel()}
                line [${cm.lineNumber()}] : ${cm.message()}
                ${cm.sourceId()}
                """.trimIndent()
            ADLog.d(cosule)
        }
        // Returning true marks each message as handled by this client.
        return true
    }

    abstract fun getConsoleMessage(errorBundle: Bundle, cosule: String)
}
