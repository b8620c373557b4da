/*
 * Robolectric test of AuthenticationActivity against StubServer. runCheck starts the activity,
 * reads the mdl_tkn token from the URL its WebView loaded and checks that the server issued it. It
 * can then delete the token from the server's state. Finally it feeds the WebView client the
 * return URL and waits until the activity finishes or hides its progress bar. A kept token must
 * end with RESULT_OK, and a deleted one must leave the activity open with the server-error
 * snackbar.
 */
package com.garranix.garranix.authentication.presentation

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The identity check of the profile screen. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest {

    @Test
    fun theServerConfirmsItsOwnTokenAndRefusesAnUnknownOne() = StubServer.use {
        assertEquals(Activity.RESULT_OK, shadowOf(runCheck(forget = false)).resultCode)
        // An unknown token is a plain failure, not a number used by another account (130): the screen stays and says so
        val refused = runCheck(forget = true)
        assertFalse(refused.isFinishing)
        assertEquals(refused.getString(R.string.s_common_err_server),
            refused.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
    }

    /** Opens the check, lets the certification page return to the site and waits for the server's answer. */
    private fun runCheck(forget: Boolean): AuthenticationActivity {
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        val webView = activity.binding.webViewAuthentication
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        // The token handed out by the server travels in the query of the loaded URL.
        val token = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("mdl_tkn")
        val tokens = StubServer.state.getAsJsonArray("okcertTokens")
        assertTrue(tokens.any { it.asString == token })
        // Removing it makes the server see an unknown token when the activity asks it to confirm.
        if (forget) tokens.remove(tokens.first { it.asString == token })

        // The client must take over the return URL by returning true rather than let the WebView
        // load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://app.example/okcert/return")))
        // Either outcome ends the wait: the activity finishing on success, or the progress bar
        // hidden after a failure.
        waitUntil { activity.isFinishing || !activity.binding.progressBarAuthentication.isShown }
        return activity
    }

    /**
     * A minimal request for a main-frame GET redirect, which is all shouldOverrideUrlLoading is
     * given here.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Polls for up to ten seconds. Each round runs the pending main-looper tasks, checks the
     * condition, then sleeps 20 ms so that background work such as server calls can move on.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
