/*
 * Builds the cash-review screen from an intent that carries both its page URL and an event-detail
 * URL. The page must be posted with the stored user code as referralCode. With no tap at all, the
 * screen must also start a second CashReviewWebViewActivity for the detail URL, flagged to hide
 * its bar.
 */
package com.garranix.garranix.v2.view.cashreview

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.garranix.garranix.R
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.ui.web.PostingWebView
import com.garranix.garranix.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class CashReviewTest {
    @Test
    fun campaignsLoadWithTheUsersCodeAndAPushedEventOpensItsDetailPage() {
        PrefUtils["PREF_USER_CODE"] = "GX1001"
        val detail = "https://web.garranix.example/review/7"
        // As Home opens it for a cash-review push
        val intent = Intent().putExtra("EXTRA_URL", GarranixUrlManager.cashReviewUrl()).putExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE", detail)
        val review = Robolectric.buildActivity(CashReviewWebViewActivity::class.java, intent).setup().get()
        // After this one idle, both the initial POST and the follow-up activity start have
        // happened, so the asserts below need no further waiting.
        shadowOf(Looper.getMainLooper()).idle()
        val page = Shadow.extract<PostingWebView>(review.findViewById<WebView>(R.id.wv_cash_review))
        assertEquals(GarranixUrlManager.cashReviewUrl(), page.lastLoadedUrl)
        assertTrue(page.lastPostData!!.contains("referralCode=GX1001"))

        val next = shadowOf(review).nextStartedActivity
        assertEquals(CashReviewWebViewActivity::class.java.name, next.component!!.className)
        assertEquals(detail, next.getStringExtra("EXTRA_URL"))
        // The hide flag travels as the string "true", not as a boolean extra.
        assertEquals("true", next.getStringExtra("EXTRA_HIDDEN_BAR"))
    }
}
