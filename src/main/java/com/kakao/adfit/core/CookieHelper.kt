/*
 * Wraps CookieManager calls so that no failure escapes. Each call catches every Throwable and
 * reports it through MatrixReporter unless isIgnorable accepts it, then carries on or returns
 * null.
 */
package com.kakao.adfit.core

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import com.kakao.adfit.report.MatrixReporter

internal object CookieHelper {

    fun enableThirdPartyCookies(webView: WebView) {
        try {
            CookieManager.getInstance().setAcceptCookie(true)
            // Runs only if setAcceptCookie did not throw; a failure there skips the third-party
            // setting.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        } catch (t: Throwable) {
            if (!isIgnorable(t)) {
                MatrixReporter.report(t)
            }
        }
    }

    fun getCookie2(url: String): String? = try {
        CookieManager.getInstance().getCookie(url)
    } catch (t: Throwable) {
        if (!isIgnorable(t)) {
            MatrixReporter.report(t)
        }
        null
    }

    fun setCookie2(url: String, cookie: String?) {
        // Null or blank cookies are skipped, so nothing is set or flushed for them; a written
        // cookie is flushed right away.
        if (!cookie.isNullOrBlank()) {
            try {
                CookieManager.getInstance().setCookie(url, cookie)
                flush2()
            } catch (t: Throwable) {
                if (!isIgnorable(t)) {
                    MatrixReporter.report(t)
                }
            }
        }
    }

    fun flush2() {
        try {
            CookieManager.getInstance().flush()
        } catch (t: Throwable) {
            if (!isIgnorable(t)) {
                MatrixReporter.report(t)
            }
        }
    }

    /**
     * These three types are swallowed without a report.
     */
    private fun isIgnorable(t: Throwable): Boolean {
        return t is AndroidRuntimeException || t is ClassNotFoundException || t is UnsatisfiedLinkError
    }
}
