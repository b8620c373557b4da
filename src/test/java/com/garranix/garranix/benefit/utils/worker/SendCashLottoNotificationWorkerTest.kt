/*
 * Calls the worker's doWork directly through TestWorkerBuilder, with the coupon count as input
 * data. localHour moves the JVM's default zone, and Joda's, so that the local hour is the one the
 * test picks. The zones are captured when the test instance is created and restored after each
 * test, because both defaults are JVM-wide. Each run returns a Result, and the posted
 * notifications are read from the shadow NotificationManager.
 */
package com.garranix.garranix.benefit.utils.worker

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.testing.TestWorkerBuilder
import androidx.work.workDataOf
import com.garranix.garranix.PlainPhone
import com.garranix.garranix.R
import com.garranix.garranix.StartRun
import com.garranix.garranix.benefit.view.benefit
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.utils.PrefUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import java.util.concurrent.Executors

/** The cash-lotto reminder: one notification a day, in the afternoon, while coupons wait; its tap opens the benefit tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class SendCashLottoNotificationWorkerTest {
    /**
     * These fields are set when JUnit builds the instance, before any test shifts the zone, so
     * restoreZone can put back the zone the JVM started with.
     */
    private val zone = TimeZone.getDefault()
    private val jodaZone = DateTimeZone.getDefault()
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun device() = PlainPhone.apply()

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
        DateTimeZone.setDefault(jodaZone)
    }

    /** Makes this hour of the day the local one, for the worker's clock and Joda's. */
    private fun localHour(hour: Int) {
        // The offset is the wanted hour minus the current UTC hour: at 06:xx UTC, hour 15 gives +9
        // and hour 9 gives +3. For the hours 9 and 15 used here it stays within ZoneOffset's ±18
        // range.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(hour - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        // Joda keeps its own default zone, so it is rebuilt from the new java zone; without this,
        // Joda-based date logic would still see the old hour.
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
    }

    /**
     * The key string must match the one the worker reads the coupon count from; the executor is
     * only what TestWorkerBuilder.from requires.
     */
    private fun run(coupons: Int) = TestWorkerBuilder.from(app, SendCashLottoNotificationWorker::class.java, Executors.newSingleThreadExecutor())
        .setInputData(workDataOf("WORK_DATA_KEY_CASH_LOTTO_COUNT" to coupons)).build().doWork()

    @Test
    fun postsOnceADayAndItsTapOpensTheBenefitTab() = StubServer.use {
        localHour(15)
        assertEquals(ListenableWorker.Result.success(), run(2))
        // single() fails if the run posted no notification or more than one.
        val shown = notifications.allNotifications.single()
        assertEquals("캐시로또 응모권이 2장 쌓였어요", shown.extras.getString(Notification.EXTRA_TITLE))
        // A second run the same day posts nothing more
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // The second run the same day still reports success, although it posts nothing.
        assertEquals(ListenableWorker.Result.success(), run(3))
        assertTrue(notifications.allNotifications.isEmpty())

        // The tap starts the app, which ends on the benefit tab once the home page has loaded
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        StartRun.signIn()
        val run = StartRun(tap)
        assertTrue(run.runUntil { run.top.findViewById<View>(R.id.wbHome) != null })
        run.homePageLoaded()
        assertTrue(run.runUntil { run.benefit()?.isResumed == true })
    }

    @Test
    fun refusesOutsideTheAfternoonAndWithoutCoupons() {
        localHour(9)
        assertEquals(ListenableWorker.Result.failure(), run(2))
        // The stored last-send date is emptied so that the zero-coupon check does not depend on
        // anything the 9:00 run stored.
        PrefUtils["LAST_SEND_CASH_LOTTO_NOTIFICATION_DATE"] = ""
        localHour(15)
        assertEquals(ListenableWorker.Result.failure(), run(0))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aRunBeforeTheAfternoonOrWithoutCouponsLeavesTheDaysNotificationToALaterRun() {
        localHour(9)
        assertEquals(ListenableWorker.Result.failure(), run(2))
        localHour(15)
        assertEquals(ListenableWorker.Result.failure(), run(0))
        // Only this third run, at 15:00 with 2 coupons, posts; this shows that neither failed run
        // marked the day as done.
        assertEquals(ListenableWorker.Result.success(), run(2))
        assertEquals(1, notifications.allNotifications.size)
    }
}
