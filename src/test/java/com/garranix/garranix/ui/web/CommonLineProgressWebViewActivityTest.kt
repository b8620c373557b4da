/*
 * Checks CommonLineProgressWebViewActivity against a StubServer that is started once for the
 * class. One test checks that the URL it was given is loaded, one that a link is not overridden,
 * and one that GetCommunityTokenUseCase returns the token the server assigns to the signed-in
 * user.
 */
package com.garranix.garranix.ui.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.garranix.garranix.R
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.usecase.community.GetCommunityTokenUseCase
import com.garranix.garranix.utils.PrefUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonLineProgressWebViewActivityTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = System.setProperty("garranix.server", StubServer.start()).let { }

        @JvmStatic @AfterClass
        fun stopServer() {
            StubServer.stop()
            System.clearProperty("garranix.server")
        }
    }

    @Test
    fun aStaticInfoPageLoadsTheUrlItWasGiven() {
        val intent = Intent().putExtra("EXTRA_URL", CommonLineProgressWebViewActivity.goodUrl).putExtra("EXTRA_TITLE", "FAQ")
        val activity = Robolectric.buildActivity(CommonLineProgressWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_common)
        // The Robolectric WebView shadow records the last URL passed to loadUrl, so this compares
        // what was actually requested.
        assertEquals(CommonLineProgressWebViewActivity.goodUrl, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aLinkWithAPercentSignThatIsNoEscapeOpensInThePage() {
        val intent = Intent().putExtra("EXTRA_URL", CommonLineProgressWebViewActivity.goodUrl).putExtra("EXTRA_TITLE", "FAQ")
        val activity = Robolectric.buildActivity(CommonLineProgressWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_common)
        // This is a hand-built request, so the client can be asked directly without loading any
        // page.
        val link = object : WebResourceRequest {
            // In %of, the characters after % are not two hex digits, so this is a percent sign
            // that is not an escape sequence.
            override fun getUrl(): Uri = Uri.parse("https://web.garranix.example/event?title=50%off")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // false means the WebView keeps handling the link in the page rather than the app taking
        // it over.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
    }

    @Test
    fun theCommunityTokenComesFromTheServerForTheSignedInUser() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        // The use case is invoked as a function and its suspend call is run with runBlocking.
        val token = runBlocking { GetCommunityTokenUseCase()() }
        // getOrThrow rethrows the failure if the request failed, so an error shows up as itself
        // rather than as a mismatch.
        assertEquals("community-kakao-1001", token.getOrThrow())
    }
}
