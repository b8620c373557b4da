package com.garranix.garranix.ad.squarebanner.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garranix.garranix.ad.mediation.MediationAdView
import com.garranix.garranix.databinding.LayoutExelbidSquareBannerBinding
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.stub.server.s
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult.ApplySingleSquareBannerResult
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.onnuridmc.exelbid.ExelBid
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The square banner after a lotto apply: the stand-in's ad order picks the network that shows,
 * and a click on a partner's own banner (shown when mediation is not asked for) is logged to the server.
 */
@RunWith(RobolectricTestRunner::class)
class SquareBannerDialogTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { System.setProperty("garranix.server", StubServer.start()) }
        @JvmStatic @AfterClass fun stopServer() = StubServer.stop()
    }

    private fun show(company: String): Pair<FragmentActivity, SquareBannerDialogFragment> {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        PrefUtils["PREF_USER_CREATED_AT"] = "2024-01-01T00:00:00.000"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SquareBannerDialogFragment.newInstance(ApplySingleSquareBannerResult("SB1", company, "", "https://web.garranix.example/sb1"))
        dialog.showNow(activity.supportFragmentManager, "square")
        return activity to dialog
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
    }

    @Test
    fun theServersAdOrderPicksTheNetworkThatShows() {
        StubServer.state.getAsJsonObject("ads").getAsJsonObject("squareBanner").getAsJsonObject("default")
            .add("order", JsonArray().apply { add(JsonPrimitive("ADPIE")); add(JsonPrimitive("EXELBID")) })
        val (activity, dialog) = show("GARRANIX")
        ExelBid.init(activity)
        val slot = dialog.requireView().findViewById<MediationAdView>(com.garranix.garranix.R.id.mediationSquareBanner)
        idleUntil { slot.childCount > 0 && slot.getChildAt(0).visibility == View.VISIBLE }
        // AdPie is not set up, so the second network in the order fills the slot
        assertTrue(androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(slot.getChildAt(0)) is LayoutExelbidSquareBannerBinding)
    }

    @Test
    fun aPartnersBannersClickIsLoggedAndClosesTheDialog() {
        val (_, dialog) = show("PARTNER")
        idleUntil { dialog.requireView().findViewById<View>(com.garranix.garranix.R.id.direct_square_banner).visibility == View.VISIBLE }
        dialog.requireView().findViewById<View>(com.garranix.garranix.R.id.direct_square_banner).performClick()
        val logs = { StubServer.state.getAsJsonArray("users").objs().first().getAsJsonObject("data").getAsJsonArray("bannerLogs")?.objs().orEmpty() }
        idleUntil { logs().isNotEmpty() }
        // The dialog asks for the partner's banner in onViewCreated, before it collects its view model's
        // events, so that event (and its "view" log) is dropped; only the click is logged.
        assertEquals(listOf("SB1 click"), logs().map { "${it.s("id")} ${it.s("type")}" })
        assertFalse(dialog.isAdded)
    }
}
