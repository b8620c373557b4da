package com.garranix.garranix.ui.web

import android.content.Intent
import android.webkit.WebView
import com.garranix.garranix.R
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.usecase.community.GetCommunityTokenUseCase
import com.garranix.garranix.utils.PrefUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
        // The web view must load goodUrl exactly as it was passed in EXTRA_URL.
        assertEquals(CommonLineProgressWebViewActivity.goodUrl, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theCommunityTokenComesFromTheServerForTheSignedInUser() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        // The use case is called inside runBlocking. The token set above picks which user
        // StubServer answers for.
        val token = runBlocking { GetCommunityTokenUseCase()() }
        assertEquals("community-kakao-1001", token.getOrThrow())
    }
}
