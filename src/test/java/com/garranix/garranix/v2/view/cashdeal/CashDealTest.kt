/*
 * Opens the cash-deal screen from its home intent under the PostingWebView shadow, so the screen's
 * POST can be inspected. The shop URL must be loaded with the stored token in the body. An openweb
 * scheme passed to handleScheme must then be consumed and start another CashDealWebViewActivity
 * for the carried URL.
 */
package com.garranix.garranix.v2.view.cashdeal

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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class CashDealTest {
    @Test
    fun theShopOpensWithTheUsersTokenAndAnOpenwebLinkOpensItsPage() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val home = CashDealWebViewActivity.getCashDealHomeIntent(RuntimeEnvironment.getApplication())
        val shop = Robolectric.buildActivity(CashDealWebViewActivity::class.java, home).setup().get()
        // Idling lets a load posted to the main looper run before the WebView's shadow is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = Shadow.extract<PostingWebView>(shop.findViewById<WebView>(R.id.wv_cash_deal))
        assertEquals(GarranixUrlManager.cashDealShopUrl, page.lastLoadedUrl)
        assertTrue(page.lastPostData!!.contains("garranixAccessToken=test-token"))

        // A product link from the page opens its own cash-deal screen
        val product = "https://web.garranix.example/cashdeal/product/7"
        // handleScheme returns true when it takes the link. The openweb value becomes the next
        // screen's EXTRA_URL.
        assertTrue(shop.handleScheme("cwapp://?openweb=$product"))
        val next = shadowOf(shop).nextStartedActivity
        assertEquals(CashDealWebViewActivity::class.java.name, next.component!!.className)
        assertEquals(product, next.getStringExtra("EXTRA_URL"))
    }
}
