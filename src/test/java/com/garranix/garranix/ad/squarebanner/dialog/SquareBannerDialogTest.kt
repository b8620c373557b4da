/*
 * Robolectric tests that seed the server's lotto and ad settings, reach the square banner dialog
 * through the benefit tab, and check what the MediationAdView puts in its slot. applyCoupon is the
 * shared path. It adds a banner for the given company, signs in, starts the app, opens the benefit
 * tab, waits for the lotto count text and taps it, then waits up to five seconds for the dialog's
 * view. Each test changes only the ad order or timeouts before calling it, so the network order
 * decides which binding type ends up in the slot. The last test checks the banner click log and
 * that the dialog closes.
 */
package com.garranix.garranix.ad.squarebanner.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.ad.mediation.MediationAdView
import com.garranix.garranix.benefit.view.benefit
import com.garranix.garranix.databinding.LayoutExelbidSquareBannerBinding
import com.garranix.garranix.databinding.LayoutMomentoSquareBannerBinding
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.obj
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.stub.server.s
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The square banner that the benefit tab's cash lotto shows after a coupon is applied, reached from the launcher:
 * the stand-in's ad order picks the network that shows (the Momento SDK asking the server setting's host for its ad),
 * and a click on a partner's own banner is logged to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PlainPhone.Probes::class, PlainPhone.PlayServices::class],
    instrumentedPackages = ["com.scottyab.rootbeer", "com.google.android.gms.ads.identifier"])
class SquareBannerDialogTest {

    /**
     * Runs before each test so every run starts from the same device setup.
     */
    @Before
    fun device() = PlainPhone.apply()

    /** Signs in, starts the app, opens the benefit tab and taps the lotto count; the stand-in answers with [company]'s banner. */
    private fun applyCoupon(company: String): Pair<StartRun, SquareBannerDialogFragment> {
        // Written before sign-in and start so that the settings are already in place for the app's
        // first requests.
        StubServer.state.getAsJsonObject("lotto").apply {
            addProperty("showAds", true)
            add("squareBanner", obj("id" to "SB1", "company" to company, "imageUrl" to "", "url" to "https://web.garranix.example/sb1"))
        }
        StartRun.signIn()
        val run = StartRun()
        assertTrue(run.runUntil { run.top.window.decorView.findViewById<View>(R.id.navBenefit) != null })
        run.top.findViewById<View>(R.id.navBenefit).performClick()
        // The count text shows that the benefit tab has loaded its lotto data, so the count can
        // then be tapped.
        assertTrue(run.runUntil { run.visibleTexts().any { "회차 응모권 0장" in it } })
        run.benefit()!!.requireView().findViewById<View>(R.id.constraint_layout_cash_lotto_count).performClick()
        // A lambda, so each poll looks up the child fragments again.
        val dialog = { run.benefit()!!.childFragmentManager.fragments.filterIsInstance<SquareBannerDialogFragment>().firstOrNull() }
        assertTrue(run.runUntil(5_000) { dialog()?.view != null })
        return run to dialog()!!
    }

    @Test
    fun theServersAdOrderPicksTheNetworkThatShows() = StubServer.use {
        StubServer.state.getAsJsonObject("ads").getAsJsonObject("squareBanner").getAsJsonObject("default").apply {
            add("order", JsonArray().apply { add(JsonPrimitive("ADPIE")); add(JsonPrimitive("EXELBID")) })
            getAsJsonObject("timeout").addProperty("ADPIE", 0)
        }
        val (run, dialog) = applyCoupon("GARRANIX")
        val slot = dialog.requireView().findViewById<MediationAdView>(R.id.mediationSquareBanner)
        // The slot counts as filled once its first child is visible.
        assertTrue(run.runUntil { slot.childCount > 0 && slot.getChildAt(0).visibility == View.VISIBLE })
        // The start set every network up; AdPie is given no time to load, so it fails and the next in the order fills the slot
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(slot.getChildAt(0)) is LayoutExelbidSquareBannerBinding)
    }

    @Test
    fun anAdPieAdShowsTheViewTheSdkRendered() = StubServer.use {
        // ADPIE is the only network in the order and keeps its timeout, so its own rendered view
        // must fill the slot.
        StubServer.state.getAsJsonObject("ads").getAsJsonObject("squareBanner").getAsJsonObject("default")
            .add("order", JsonArray().apply { add(JsonPrimitive("ADPIE")) })
        val (run, dialog) = applyCoupon("GARRANIX")
        val slot = dialog.requireView().findViewById<MediationAdView>(R.id.mediationSquareBanner)
        assertTrue(run.runUntil { slot.childCount > 0 && slot.getChildAt(0).visibility == View.VISIBLE })
        // Collects text only from views that are actually shown, walking down child groups, so
        // hidden text does not count.
        fun shownTexts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The stand-in SDK draws its ad as a view that reads "AD"; the slot shows that view
        assertTrue(run.runUntil(3_000) { "AD" in shownTexts(slot) })
    }

    @Test
    fun theMomentoSdkAsksTheSettingsHostForTheFirstAdOfTheOrder() = StubServer.use {
        // The seeded order starts with MOMENTO: the SDK's own request goes to the stand-in, whose ad fills the slot
        val (run, dialog) = applyCoupon("GARRANIX")
        val slot = dialog.requireView().findViewById<MediationAdView>(R.id.mediationSquareBanner)
        assertTrue(run.runUntil(step = 0) { slot.childCount > 0 && slot.getChildAt(0).visibility == View.VISIBLE })
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(slot.getChildAt(0)) is LayoutMomentoSquareBannerBinding)
        assertTrue(run.runUntil(3_000, step = 0) { "Garranix walk" in run.visibleTexts() })
        // Every Momento request the server received, in order; exactly one, for the square unit,
        // is expected.
        val requests = StubServer.state.getAsJsonArray("momentoRequests").objs()
        assertEquals(listOf("placeholder_momento_square"), requests.map { it.getAsJsonObject("body").s("unitId") })
    }

    @Test
    fun aPartnersBannersClickIsLoggedAndClosesTheDialog() = StubServer.use {
        val (run, dialog) = applyCoupon("PARTNER")
        // Taps the partner's banner view directly, not a mediated ad.
        dialog.requireView().findViewById<View>(R.id.direct_square_banner).performClick()
        // Reads the first user's bannerLogs, or an empty list when none has been written yet.
        val logs = { StubServer.state.getAsJsonArray("users").objs().first().getAsJsonObject("data").getAsJsonArray("bannerLogs")?.objs().orEmpty() }
        assertTrue(run.runUntil(5_000) { logs().isNotEmpty() })
        // The dialog asks for the partner's banner in onViewCreated, before it collects its view model's
        // events, so that event (and its "view" log) is dropped; only the click is logged.
        assertEquals(listOf("SB1 click"), logs().map { "${it.s("id")} ${it.s("type")}" })
        // The click also dismisses the dialog.
        assertFalse(dialog.isAdded)
    }
}
