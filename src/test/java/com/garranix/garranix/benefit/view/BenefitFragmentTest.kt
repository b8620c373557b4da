/*
 * Drives the whole app under Robolectric on a fixed phone profile, signs in against StubServer,
 * reaches the benefit tab from the launcher, then checks what the tab shows and what its taps
 * change in the server's JSON state. The top-level benefit() walks from the top activity through
 * HomeFragment's child fragments, and openBenefitTab waits on it until the tab is resumed. Every
 * test runs inside StubServer.use, so user() and the state edits refer to that run's server.
 * Points and counters are read from the first user record, so the assertions check what reached
 * the server, not only the text on screen.
 */
package com.garranix.garranix.benefit.view

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.ad.benefitBanner.fragment.BenefitAdBannerFragment
import com.garranix.garranix.main.presentation.view.HomeFragment
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** The benefit tab of the running app's home screen, once it is shown. */
internal fun StartRun.benefit(): BenefitFragment? = (top as? FragmentActivity)?.supportFragmentManager?.fragments
    ?.filterIsInstance<HomeFragment>()?.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<BenefitFragment>()?.firstOrNull()

/** The benefit tab and the cash lotto and attendance it hosts, reached from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class BenefitFragmentTest {

    // Runs before every test so that each StartRun sees the same device setup that the Probes
    // shadows in @Config expect.
    @Before
    fun device() = PlainPhone.apply()

    /** Signs in, starts the app and taps the benefit tab. */
    private fun openBenefitTab(): Pair<StartRun, BenefitFragment> {
        StartRun.signIn()
        val run = StartRun()
        // Clicking before the bottom navigation exists would make findViewById return null and the
        // click would throw, so the test waits for it in the decor view first.
        assertTrue(run.runUntil { run.top.window.decorView.findViewById<View>(R.id.navBenefit) != null })
        run.top.findViewById<View>(R.id.navBenefit).performClick()
        // runUntil reports whether the condition came true, so a timeout fails the assertion here
        // instead of surfacing later as a null on the next line.
        assertTrue(run.runUntil { run.benefit()?.isResumed == true })
        return run to run.benefit()!!
    }

    // Fetched again on every call, so each assertion reads the user as the server holds it at that
    // moment.
    private fun user() = StubServer.state.getAsJsonArray("users")[0].asJsonObject

    @Test
    fun benefitTabShowsItsFourParts() = StubServer.use {
        val (run, benefit) = openBenefitTab()
        val parts = listOf(BenefitCashLottoFragment::class.java, BenefitAttendanceFragment::class.java,
            BenefitAdBannerFragment::class.java, BenefitPointFragment::class.java)
        // All four child fragments must be resumed at the same time; isInstance also accepts
        // subclasses of each listed class.
        assertTrue(run.runUntil(5_000) { parts.all { p -> benefit.childFragmentManager.fragments.any { p.isInstance(it) && it.isResumed } } })
        // The cash lotto round and the attendance's top prize come from the stand-in
        assertTrue(run.runUntil(5_000) { run.visibleTexts().any { "응모권 0장" in it } && run.visibleTexts().any { "10,000P" in it } })
        // The tab's toolbar shows the user's D-point
        val dPoint = benefit.requireView().findViewById<TextView>(R.id.text_view_d_point)
        // The expected text is the user's points with grouping separators in the default locale,
        // e.g. 12345 becomes "12,345".
        assertTrue(run.runUntil(5_000) { dPoint.text.toString() == "%,d".format(user()["point"].asInt) })
    }

    @Test
    fun afterTheBroadcastEndsTheListNamesTheNextOne() = StubServer.use {
        // The state is edited before the tab opens, so the first broadcast is already ended when
        // the tab first asks for it.
        StubServer.state.getAsJsonArray("broadcasts")[0].asJsonObject.addProperty("state", "ended")
        val (run, _) = openBenefitTab()
        // Off air, the allowance broadcast's line tells when the stand-in's upcoming broadcast starts
        assertTrue(run.runUntil(5_000) { run.visibleTexts().any { it.endsWith("일 후 방송 시작") } })
    }

    @Test
    fun theLottoTitleOpensTheLottoBox() = StubServer.use {
        val (run, benefit) = openBenefitTab()
        run.homePageLoaded()
        benefit.requireView().findViewById<View>(R.id.textView_cashLotto).performClick()
        assertTrue(run.runUntil(5_000) { run.top is CommonLineProgressWebViewActivity })
        // Only the end of the URL is compared, so the stub server's host and port do not affect
        // the check.
        assertTrue(run.top.intent.getStringExtra("EXTRA_URL")!!.endsWith("/lotto/inventory?tab=3"))
    }

    @Test
    fun cashLottoCouponIsAppliedOnceForTheDaysSteps() = StubServer.use {
        val (run, benefit) = openBenefitTab()
        val count = benefit.requireView().findViewById<View>(R.id.constraint_layout_cash_lotto_count)
        assertTrue(run.runUntil(5_000) { run.visibleTexts().any { "응모권 0장" in it } })
        count.performClick()
        assertTrue(run.runUntil(5_000) { run.visibleTexts().any { "응모권 1장" in it } })
        // The lotto "today" counter on the server moves from 0 to 1 with the first tap.
        assertEquals(1, user().getAsJsonObject("data").getAsJsonObject("lotto")["today"].asInt)
        // Without more steps no second coupon is left for the day: the tap sends nothing
        run.runUntil(1_000)
        // Success here means nothing changes, so the test waits a fixed time rather than on a
        // condition, then checks that the counter is still 1.
        count.performClick()
        run.runUntil(2_000)
        assertEquals(1, user().getAsJsonObject("data").getAsJsonObject("lotto")["today"].asInt)
    }

    /** Taps the first attendance box, closes its interstitial, and waits for the reward dialog. */
    private fun attendFirstBox(run: StartRun, list: RecyclerView) {
        val adapter = list.adapter as BenefitAttendanceAdapter
        // The first item must be Enabled before the tap, and the wait also lets the list bind, so
        // that findViewHolderForAdapterPosition(0) is not null.
        assertTrue(run.runUntil(5_000) { adapter.currentList.firstOrNull()?.boxState is AttendanceBox.BoxState.Enabled })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first box's interstitial (the ad stand-in) shows; closing it brings the reward dialog
        assertTrue(run.runUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Dismissing the latest shadow dialog, the interstitial, is what brings up the reward
        // dialog, so run.dialogs() is checked only after this.
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(run.runUntil(5_000) { run.dialogs().isNotEmpty() })
    }

    @Test
    fun attendanceIsRecordedOnceAndItsPointsShow() = StubServer.use {
        val (run, benefit) = openBenefitTab()
        // Read after the tab has opened, so only the attendance's points count toward the later
        // +10.
        val before = user()["point"].asInt
        val list = benefit.requireView().findViewById<RecyclerView>(R.id.recycler_view_benefit_attendance)
        val adapter = list.adapter as BenefitAttendanceAdapter
        attendFirstBox(run, list)
        // The dialog names the top prize the tab names
        assertEquals("최대 10,000P", run.dialogs().first().findViewById<TextView>(R.id.tvAttendanceDesc).text.toString())
        // Recorded once on the stand-in, its points added; the dialog offers to double them
        assertTrue(run.runUntil(5_000) { user()["point"].asInt == before + 10 })
        // A count of exactly 1 shows that the tap was recorded once.
        assertEquals(1, user().getAsJsonObject("data").getAsJsonObject("attendance")["count"].asInt)
        assertTrue(run.runUntil(3_000) { run.visibleTexts().any { "10P" in it } })
        run.dialogs().first().dismiss()
        // Back on the tab the first box is done with its 10 points; tapping it again records nothing
        assertTrue(run.runUntil(5_000) { adapter.currentList.first().let { it.boxState is AttendanceBox.BoxState.Finished && it.reward == 10 } })
        // The list has moved on to the next box; the user scrolls back to the first
        list.scrollToPosition(0)
        // scrollToPosition takes effect on a later layout pass, so the test waits for the holder
        // to exist before using !! on the next line.
        assertTrue(run.runUntil(2_000) { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A fixed wait follows the second tap, because success means the count and the points both
        // stay as they were.
        run.runUntil(2_000)
        assertEquals(1, user().getAsJsonObject("data").getAsJsonObject("attendance")["count"].asInt)
        assertEquals(before + 10, user()["point"].asInt)
    }

    @Test
    fun attendanceRemindersPostNotificationsWhoseTapOpensTheBenefitTab() = StubServer.use {
        val app = RuntimeEnvironment.getApplication()
        // Saved so that the finally block can restore the JVM-wide default for the tests that run
        // after this one.
        val zone = TimeZone.getDefault()
        // A morning here, so that tonight's last-attendance reminder (21:00 and the user's offset) lies ahead
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(10 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        // The offset 10 minus the current UTC hour puts local time near 10:00; e.g. at 23:00 UTC
        // the offset is -13, and the full range from +10 to -13 stays inside ZoneOffset's limits.
        try {
            // The test WorkManager with a synchronous executor must be in place before the app
            // enqueues its reminders, so that getWorkInfosForUniqueWork sees them and the test
            // driver can run them on demand.
            WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
            val (run, benefit) = openBenefitTab()
            attendFirstBox(run, benefit.requireView().findViewById(R.id.recycler_view_benefit_attendance))
            run.dialogs().first().dismiss()
            run.runUntil(1_000)
            // Leaving for the home tab means the notification tap later has to bring the benefit
            // tab back; the next line waits until the tab is no longer resumed.
            run.top.findViewById<View>(R.id.navHome).performClick()
            assertTrue(run.runUntil { run.benefit()?.isResumed != true })
            run.homePageLoaded()
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // Each reminder waits for its time; when it comes, its notification shows
            val shown = listOf("WORK_NAME_SEND_ATTENDANCE_NOTIFICATION" to "30분이 지나 다시 출석할 수 있어요",
                "WORK_NAME_SEND_LAST_ATTENDANCE_NOTIFICATION" to "오늘의 마지막 출석 기회!").map { (work, title) ->
                val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(work).get().single()
                // Each unique work name must have exactly one entry, still waiting for its delay.
                assertEquals(WorkInfo.State.ENQUEUED, info.state)
                // Marking the delay as met runs the work at once on the synchronous executor,
                // which posts its notification.
                WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(info.id)
                // single() also holds on the second pass, so the last reminder's notification must
                // take the place of the first one.
                val notification = notifications.allNotifications.single()
                assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE))
                notification
            }
            // A tap on the reminder brings the running app to its benefit tab
            shown.last().contentIntent.send()
            // The contentIntent of the last reminder is sent, and the test waits until the benefit
            // tab is resumed again.
            assertTrue(run.runUntil { run.benefit()?.isResumed == true })
        } finally {
            // Runs even when an assertion fails, so the changed time zone never leaks into other
            // tests.
            TimeZone.setDefault(zone)
        }
    }
}
