/*
 * Feeds link strings to DeepLinkManager and checks which activity it starts and with what extras,
 * reading each started intent from the application's shadow. Community links start no activity.
 * They post an event on GarranixEventBus instead, and a test subscriber on that bus observes it.
 * The manager is built once per test around a created plain Activity.
 */
package com.garranix.garranix.deeplink

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.ui.menu_shopping.ShoppingActivity
import com.garranix.garranix.ui.menu_shopping.shopDetail.ShoppingGoodsDetailActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.ui.web.WeatherWebViewActivity
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.v2.view.cashdeal.CashDealWebViewActivity
import com.garranix.garranix.v2.view.cashreview.CashReviewWebViewActivity
import com.garranix.garranix.v2.view.home.honeytip.HoneyTipActivity
import com.garranix.garranix.v2.view.overseas.OverseasActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkManagerTest {
    /**
     * The application's shadow records every activity start, whichever context asked for it.
     */
    private val app = RuntimeEnvironment.getApplication()
    // The screens that own a DeepLinkManager hand it their activity
    private val manager = DeepLinkManager(Robolectric.buildActivity(Activity::class.java).create().get())

    /**
     * Each call takes the next intent from the shadow's queue, so every route call sees the intent
     * its own link started.
     */
    private fun route(link: String): Intent {
        manager.onDeepLink(link)
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The class name of the intent's explicit component; !! fails when the intent has none.
     */
    private fun Intent.target() = component!!.className

    @Test
    fun eachLinkFormOpensItsScreen() {
        // An empty shopping value opens the shop list, while a value such as G200 opens that
        // item's detail with the id as an extra.
        assertEquals(ShoppingActivity::class.java.name, route("cdapp://?shopping=").target())
        route("cdapp://?shopping=G200").let {
            assertEquals(ShoppingGoodsDetailActivity::class.java.name, it.target())
            assertEquals("G200", it.getStringExtra("EXTRA_SHOP_CATEGORY_GOODS_ID"))
        }
        assertEquals(HoneyTipActivity::class.java.name, route("cdapp://?honeytip").target())
        // The cashreview value travels as the detail page, while EXTRA_URL carries the fixed
        // review URL from GarranixUrlManager.
        route("cdapp://?cashreview=https://web.garranix.example/review/7").let {
            assertEquals(CashReviewWebViewActivity::class.java.name, it.target())
            assertEquals(GarranixUrlManager.cashReviewUrl(), it.getStringExtra("EXTRA_URL"))
            assertEquals("https://web.garranix.example/review/7", it.getStringExtra("EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE"))
        }
        route("cdapp://?cashdeal=https://deal.garranix.example/event").let {
            assertEquals(CashDealWebViewActivity::class.java.name, it.target())
            assertEquals("https://deal.garranix.example/event", it.getStringExtra("EXTRA_URL"))
        }
        // With the talkerbe scheme, everything after :// becomes the URL.
        route("talkerbe://https://overseas.garranix.example/a").let {
            assertEquals(OverseasActivity::class.java.name, it.target())
            assertEquals("https://overseas.garranix.example/a", it.getStringExtra("EXTRA_URL"))
        }
        // type=weather selects the weather screen and cdtitle becomes EXTRA_TITLE; the next link
        // has no type, so the openweb value opens in the common web screen.
        route("cdapp://?openweb=https://weather.garranix.example/&type=weather&cdtitle=Weather").let {
            assertEquals(WeatherWebViewActivity::class.java.name, it.target())
            assertEquals("Weather", it.getStringExtra("EXTRA_TITLE"))
        }
        route("cdapp://?openweb=https://page.garranix.example/notice&cdtitle=Notice").let {
            assertEquals(CommonLineProgressWebViewActivity::class.java.name, it.target())
            assertEquals("https://page.garranix.example/notice", it.getStringExtra("EXTRA_URL"))
        }
    }

    @Test
    fun communityLinksMoveTheMainScreenToTheBoard() {
        // Subscribed before the link is handled, so the posted event is recorded.
        val events = GarranixEventBus.garranixBus.test()
        manager.onDeepLink("community://board/3?pid=9")
        // last() takes the newest value and ignores anything posted earlier on the shared bus.
        val event = events.values().last() as GarranixEventData
        assertEquals("EVENT_MOVE_COMMUNITY_WITH_URL", event.event)
        assertEquals("board/3?pid=9", event.data)
    }
}
