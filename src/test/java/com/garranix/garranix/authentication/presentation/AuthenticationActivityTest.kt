package com.garranix.garranix.authentication.presentation

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import com.garranix.garranix.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J04: the identity check of the profile screen. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest {

    @Test
    fun theServerConfirmsItsOwnTokenAndRefusesAnUnknownOne() = StubServer.use {
        assertEquals(Activity.RESULT_OK, runCheck(forget = false))
        // An unknown token is answered with 400, which the app reads as a number used by another account
        assertEquals(130, runCheck(forget = true))
    }

    /** Opens the check, lets the certification page return to the site and gives the result code. */
    private fun runCheck(forget: Boolean): Int {
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        val webView = activity.binding.webViewAuthentication
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        val token = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("mdl_tkn")
        val tokens = StubServer.state.getAsJsonArray("okcertTokens")
        assertTrue(tokens.any { it.asString == token })
        if (forget) tokens.remove(tokens.first { it.asString == token })

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://app.example/okcert/return")))
        waitUntil { activity.isFinishing }
        return shadowOf(activity).resultCode
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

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
