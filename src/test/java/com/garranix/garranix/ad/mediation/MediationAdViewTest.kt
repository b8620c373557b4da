/*
 * Checks MediationAdView's waterfall by recording each listener callback as a short string and
 * comparing the sequence. Each test builds a fresh resumed ComponentActivity with the view as its
 * content. It then starts mediation on that activity's lifecycleScope with a list of square-banner
 * ads and idles the main looper, so that the coroutine and the ad callbacks run.
 */
package com.garranix.garranix.ad.mediation

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.garranix.garranix.ad.squarebanner.ads.AdPieSquareBannerAd
import com.garranix.garranix.ad.squarebanner.ads.ExelbidSquareBannerAd
import com.onnuridmc.exelbid.ExelBid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

/**
 * The square-banner slot tries its networks in the order it is given: a network that fails hands
 * over to the next, the first that loads is shown, and when all fail the slot says so.
 */
@RunWith(RobolectricTestRunner::class)
class MediationAdViewTest {

    /**
     * One listener is shared by the slot and every ad in the list, so entries from all of them
     * land here in the order they fired.
     */
    private val events = ArrayList<String>()

    private val listener = object : MediationAdEventListener {
        override fun onAllAdLoadFailed(adType: KClass<out MediationAdType>) { events += "all failed" }
        override fun onAdFirstCalled(adType: MediationAdType) { events += "first ${adType.adName}" }
        override fun onAdLoadStart(adType: MediationAdType) { events += "start ${adType.adName}" }
        override fun onAdLoadFailed(adType: MediationAdType, errorCode: String, errorMessage: String) { events += "failed ${adType.adName}" }
        override fun onAdLoadTimeoutFailed(adType: MediationAdType, errorMessage: String?) { events += "timeout ${adType.adName}" }
        override fun onAdClicked(adType: MediationAdType) { events += "click ${adType.adName}" }
        override fun onAdSuccessLoad(adType: MediationAdType) { events += "loaded ${adType.adName}" }
        override fun onAdImpression(adType: MediationAdType) { events += "impression ${adType.adName}" }
    }

    private fun slot(): Pair<ComponentActivity, MediationAdView> {
        // setup() brings the activity to resumed, so work launched on its lifecycleScope can run.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = MediationAdView(activity)
        activity.setContentView(view)
        return activity to view
    }

    @Test
    fun aFailingNetworkHandsOverToTheNextAndTheFirstLoadedIsShown() {
        val (activity, view) = slot()
        // ExelBid is set up as the app's start does; AdPie is not, so its load fails
        ExelBid.init(activity)
        view.startMediationAd(activity.lifecycleScope,
            listOf(AdPieSquareBannerAd(view, 3000, listener), ExelbidSquareBannerAd(view, 3000, listener)),
            listener, SquareBannerAdType::class)
        // idle() runs the queued main-looper work without moving the clock, so the 3000 ms
        // timeouts are not reached and no timeout entry appears.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the first five entries are compared, so later callbacks such as an impression do
        // not affect the result.
        assertEquals(listOf("first ADPIE", "start ADPIE", "failed ADPIE", "start EXELBID", "loaded EXELBID"), events.take(5))
        // The loaded ExelBid banner is the slot's single child.
        assertEquals(1, view.childCount)
        assertEquals(View.VISIBLE, view.getChildAt(0).visibility)
    }

    @Test
    fun whenEveryNetworkFailsTheSlotReportsItAndShowsNothing() {
        val (activity, view) = slot()
        view.startMediationAd(activity.lifecycleScope, listOf(AdPieSquareBannerAd(view, 3000, listener)),
            listener, SquareBannerAdType::class)
        shadowOf(Looper.getMainLooper()).idle()

        // The whole list is compared: after the only network fails, "all failed" follows and
        // nothing else does.
        assertEquals(listOf("first ADPIE", "start ADPIE", "failed ADPIE", "all failed"), events)
        // On total failure no view is added to the slot.
        assertEquals(0, view.childCount)
    }
}
