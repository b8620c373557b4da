/*
 * Shows that the attendance reward dialog still posts today's attendance and shows its point when
 * the rewarded ad is unavailable. A bare AppCompatActivity with the app theme hosts the dialog.
 * The ad manager is initialised first, and its availability is asserted false so the no-video path
 * is the one exercised. The loop then advances the main looper clock until the dialog's point text
 * reads "10" or 8 s pass.
 */
package com.garranix.garranix.v2.view.home.attendance

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garranix.garranix.R
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.ad.FullscreenAdManager
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home attendance box's reward dialog: when the ad network has no rewarded video
 * (IronSource offline, as under Robolectric), today's attendance is still posted to the server and
 * the point it gives is shown.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceRewardedAdTest {

    @Test
    fun withoutARewardedVideoTheAttendanceIsStillPostedAndItsPointShown() = StubServer.use {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        // The theme is set before setup, so the dialog's views inflate with the app's styles.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        FullscreenAdManager.initAd(activity, FullscreenAdManager.AdType.AD_TYPE_DEFAULT)
        assertFalse(FullscreenAdManager.isRewardedVideoAvailable())
        // The date argument is today, formatted "yyyy-MM-dd".
        val dialog = AttendanceRewardDialog.newInstance(1, 10000, arrayListOf(0, 3000, 6000, 10000), DateTime().toString("yyyy-MM-dd"), 0, 0)
        dialog.show(activity.supportFragmentManager, "attendance")
        val point = { dialog.view?.findViewById<TextView>(R.id.tvAttendancePoint)?.text?.toString() }
        val end = System.currentTimeMillis() + 8_000
        // Each pass moves the looper clock 100 ms and sleeps 20 ms. The loop stops early at "10",
        // so a timeout only shows as a failed assert below.
        while (System.currentTimeMillis() < end && point() != "10") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val user = StubServer.state.getAsJsonArray("users").objs().first()
        // A count of 1 in the first user's attendance shows the post reached the server once.
        assertEquals(1, user.getAsJsonObject("data").getAsJsonObject("attendance").get("count").asInt)
        assertEquals("10", point())
    }
}
