/*
 * Drives LuckyCashActivity under Robolectric against StubServer, whose address reaches the app
 * through the garranix.server system property for the whole class. spin polls the main looper in
 * real time until the view model's result or the latest dialog changes, then steps the looper
 * clock until the slot stops. Point totals are read straight from the first seeded user's JSON in
 * StubServer.state.
 */
package com.garranix.garranix.ui.event

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.garranix.garranix.R
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.dialog.RouletteLimitDialog
import com.garranix.garranix.dialog.RouletteLoserDialog
import com.garranix.garranix.dialog.RouletteWinnerDialog
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.utils.PrefUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LuckyCashActivityTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = System.setProperty("garranix.server", StubServer.start()).let { }

        @JvmStatic @AfterClass
        fun stopServer() {
            StubServer.stop()
            System.clearProperty("garranix.server")
        }
    }

    /**
     * Taps play, waits (in real time, the clock held) for the stand-in's answer or a dialog, lets the slot stop by
     * itself (after 7 s) and returns the dialog shown. On a phone the answer comes well within the 7 s.
     */
    private fun spin(activity: LuckyCashActivity, whileSpinning: () -> Unit = {}): Dialog {
        val results = VMProviders.of(activity).get(EventViewModel::class.java).rouletteResultData
        // The current result and latest dialog are kept so the loop below can tell, by identity,
        // when a new one arrives.
        val (result, dialog) = results.value to ShadowDialog.getLatestDialog()
        activity.findViewById<View>(R.id.iv_roulette_play_button).performClick()
        // A 20 s real-time cap ends the wait if neither changes; the steps after it still run, and
        // the caller's type check then fails.
        val end = System.currentTimeMillis() + 20_000
        while (results.value === result && ShadowDialog.getLatestDialog() === dialog && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Runs after the answer has arrived but before the slot's timers advance, so a caller's
        // lifecycle moves happen mid-spin.
        whileSpinning()
        // 60 steps of 200 ms move the looper clock 12 s, past the 7 s the slot needs to stop, so
        // its dialog is up before returning.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun spinsShowTheStandInsPrizeAndTheLimitPastTheDailySpins() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        val user = StubServer.state.getAsJsonArray("users")[0].asJsonObject
        val before = user["point"].asInt
        val activity = Robolectric.buildActivity(
            LuckyCashActivity::class.java, Intent().putExtra("EXTRA_LUCKYCASH_ENTER_PUSH", true)
        ).setup().get()

        // The stand-in gives 1 (the consolation point), then 1000 and 100: three spins a day
        assertTrue(spin(activity) is RouletteLoserDialog)
        assertTrue(spin(activity) is RouletteWinnerDialog)
        assertTrue(spin(activity) is RouletteWinnerDialog)
        // user is the same JsonObject that StubServer.state holds, so the server's updates show
        // here without reloading.
        assertEquals(before + 1 + 1000 + 100, user["point"].asInt)

        // The last answer said no plays are left, so the next tap only shows the limit
        assertTrue(spin(activity) is RouletteLimitDialog)
        assertEquals(before + 1101, user["point"].asInt)
    }

    @Test
    fun spinLeftForAMomentStillStopsOnReturn() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        // A fresh day's spins, given back afterwards
        val data = StubServer.state.getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("data")
        // remove returns the old value, or null if there was none; the finally block puts it back
        // only when there was one.
        val spins = data.remove("luckyCash")
        try {
            val controller = Robolectric.buildActivity(
                LuckyCashActivity::class.java, Intent().putExtra("EXTRA_LUCKYCASH_ENTER_PUSH", true)
            ).setup()
            // The person goes to the home screen while the slot spins, and comes back
            val dialog = spin(controller.get()) { controller.pause().stop().restart().start().resume() }
            assertTrue(dialog is RouletteLoserDialog)
            // A clickable play button shows the spin ended fully despite the pause and stop in
            // between.
            assertTrue(controller.get().findViewById<View>(R.id.iv_roulette_play_button).isClickable)
        } finally {
            data.remove("luckyCash")
            spins?.let { data.add("luckyCash", it) }
        }
    }
}
