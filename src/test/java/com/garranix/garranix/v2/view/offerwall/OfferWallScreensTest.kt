/*
 * Opens the offerwall, free-cash and game activities for a signed-in user and checks that each
 * stays open with its expected content. `open()` builds an activity from an explicit intent and
 * runs the main looper for a fixed stretch instead of waiting on a condition. The game tests go no
 * further than the WebView's shadow: the address it was asked to load, and whether its client
 * takes over an ordinary link.
 */
package com.garranix.garranix.v2.view.offerwall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.five_min_game.GameActivity
import com.garranix.garranix.ui.freecash.FreeCashActivity
import com.garranix.garranix.ui.freecash.frgment.FreeCashCpqFragment
import kr.evtano.xarvis.v2.XarvisFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The offerwall, free-cash and game screens open for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class OfferWallScreensTest {

    /**
     * Runs before each test, so device checks see the same plain phone every time.
     */
    @Before
    fun device() = PlainPhone.apply()

    private fun <A : Activity> open(cls: Class<A>): A {
        val activity = Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()
        // 20 rounds of a drain and a 20 ms sleep, about 0.4 s, give the fragments time to attach
        // and resume.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    @Test
    fun offerWallFreeCashAndGameScreensOpen() = StubServer.use {
        StartRun.signIn()
        val offerWall = open(OfferWallActivity::class.java)
        // The host must not be finishing, and the offer fragment must be attached and resumed.
        assertTrue(!offerWall.isFinishing && offerWall.supportFragmentManager.fragments.any { it is XarvisFragment && it.isResumed })
        val freeCash = open(FreeCashActivity::class.java)
        // Same rule for free cash: the activity stays open and `FreeCashCpqFragment` is resumed.
        assertTrue(!freeCash.isFinishing && freeCash.supportFragmentManager.fragments.any { it is FreeCashCpqFragment && it.isResumed })
        val game = open(GameActivity::class.java)
        assertTrue(!game.isFinishing)
        // The mini-game page is not served; the web view records the address it was asked to load
        assertTrue(shadowOf(game.findViewById<WebView>(R.id.wb_game)).lastLoadedUrl.startsWith("https://play.minigames.example"))
    }

    @Test
    fun gamePageOpensItsOwnLinks() = StubServer.use {
        StartRun.signIn()
        val web = open(GameActivity::class.java).findViewById<WebView>(R.id.wb_game)
        // An ordinary link in the game page is left to the web view, which loads it in place
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://play.minigames.example/play?id=7"))
    }
}
