/*
 * Robolectric test that runs the app against StubServer. It signs in, opens the benefit tab, taps
 * the first attendance box once a rewarded ad is loaded, and dismisses the ad dialog. It reads the
 * server's user record around that step. The attendance count must still be 0 while the ad shows,
 * and after dismissal it must be 1 with 10 more points.
 */
package com.garranix.garranix.ad.fullscreen

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Waits on fragment_benefit.xml naming its FragmentContainerViews (android:name), which BenefitFragment finds by id and
// nothing else adds: with the attendance one named (BenefitAttendanceFragment) it passes. Rename to .kt then.
/**
 * From the benefit tab's attendance: a rewarded video watched to its end gives the reward the
 * attendance expects, today's box posted to the server with its point.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class RewardedAttendanceTest {

    @Test
    fun aWatchedRewardedVideoPostsTodaysAttendance() = StubServer.use {
        PlainPhone.apply()
        StartRun.signIn()
        // no attendance count takes an interstitial, so the first box is paid for with a rewarded video
        PrefUtils["PREF_ATTENDANCE_INTERSTITIAL_LIST"] = ""
        // A lambda, so each call reads the server's current state rather than a snapshot.
        val user = { StubServer.state.getAsJsonArray("users").objs().first() }
        // The point balance before the run, the base for the +10 check.
        val before = user().get("point").asInt
        val run = StartRun()
        assertTrue(run.runUntil { run.top.findViewById<View>(R.id.navBenefit) != null })
        run.top.findViewById<View>(R.id.navBenefit).performClick()
        val boxes = { run.top.findViewById<RecyclerView>(R.id.recycler_view_benefit_attendance) }
        // Waits for both a drawn box and a loaded rewarded ad before tapping.
        assertTrue(run.runUntil { (boxes()?.childCount ?: 0) > 0 && RewardedAdManager.isAdLoaded() })
        boxes()!!.getChildAt(0).performClick()
        // Finds the showing dialog whose content's first child is a TextView reading AD.
        val ad = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && (it.findViewById<View>(android.R.id.content) as? android.view.ViewGroup)?.getChildAt(0).let { v -> v is TextView && v.text == "AD" } } }
        assertTrue(run.runUntil { ad() != null })
        // Nothing is posted to the server while the ad is still open.
        assertEquals(0, user().getAsJsonObject("data")?.getAsJsonObject("attendance")?.get("count")?.asInt ?: 0)
        (ad() as Dialog).dismiss()
        // The post after dismissal arrives asynchronously, hence the wait before checking the
        // count.
        assertTrue(run.runUntil { user().getAsJsonObject("data")?.getAsJsonObject("attendance")?.get("count")?.asInt == 1 })
        assertEquals(before + 10, user().get("point").asInt)
    }
}
