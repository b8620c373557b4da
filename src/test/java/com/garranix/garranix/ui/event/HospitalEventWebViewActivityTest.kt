/*
 * Builds HospitalEventWebViewActivity with EXTRA_URL and EXTRA_TITLE and, through Robolectric's
 * WebView shadow, checks three things: the page loads with the user id appended, a cdapp openweb
 * link starts another activity with its URL and title, and a null URL finishes the screen. start()
 * takes the activity through setup, so the first load has already happened when a test reads the
 * WebView.
 */
package com.garranix.garranix.ui.event

import android.content.Intent
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The hospital event and receipt pages open in their WebView with the user's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class HospitalEventWebViewActivityTest {

    private fun start(url: String?, title: String = "Hospital event") = Robolectric.buildActivity(
        HospitalEventWebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HospitalEventWebViewActivity::class.java)
            .putExtra("EXTRA_URL", url).putExtra("EXTRA_TITLE", title)
    ).setup().get()

    private fun webView(activity: HospitalEventWebViewActivity) =
        activity.binding.webViewHospitalEvent

    @Test
    fun theEventPageLoadsWithTheUserIdAndAnOpenwebLinkOpensTheReceiptPage() {
        // The user id must be in the prefs before start(), because the page loads during setup.
        PrefUtils["PREF_USER_ID"] = "kakao-1001"
        val activity = start(GarranixUrlManager.hospitalEventUrl())
        val web = shadowOf(webView(activity))
        // The stored id is appended as a user_id query parameter to the event URL.
        assertEquals(GarranixUrlManager.hospitalEventUrl() + "?user_id=kakao-1001", web.lastLoadedUrl)

        val receipt = GarranixUrlManager.hospitalReceiptDetailUrl()
        // The link is passed straight to the WebViewClient, as a page navigation would be; its
        // openweb value becomes the next activity's EXTRA_URL and cdtitle its EXTRA_TITLE.
        web.webViewClient.shouldOverrideUrlLoading(webView(activity), "cdapp://?openweb=$receipt&cdtitle=Receipt")
        // Takes the intent that the activity's shadow recorded for the start.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(receipt, next.getStringExtra("EXTRA_URL"))
        assertEquals("Receipt", next.getStringExtra("EXTRA_TITLE"))
    }

    @Test
    fun withoutAUrlTheScreenCloses() {
        // With a null URL the activity is already finishing right after setup.
        assertTrue(start(null).isFinishing)
    }
}
