/*
 * Calls broadcast receivers' onReceive directly and reads their effects from Robolectric shadows.
 * It checks the service started on the application, the alarms scheduled on AlarmManager, the
 * notifications posted and the values written to PrefUtils. armedReceivers turns each scheduled
 * alarm into the class name of the receiver it targets, so a test can check which receivers are
 * armed and how many times.
 */
package com.garranix.garranix.utils

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.CashLottoAlarmReceiver
import com.garranix.garranix.base.InstallReferrerReceiver
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.v2.service.foreground.receiver.ForegroundServiceBroadcastReceiver
import com.garranix.garranix.v2.service.foreground.receiver.StepsNotificationReceiver
import com.garranix.garranix.v2.service.foreground.service.GarranixForegroundService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Boot restarts the service and re-arms the alarms, the
 * install referrer stores the inviter code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class SystemReceiversTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("garranix.server", StubServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so the shadow is taken fresh for each test's application.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * The !! fails on any alarm whose PendingIntent has no explicit component.
     */
    private fun armedReceivers() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.component!!.className }

    @Test
    fun bootRestartsTheServiceAndReArmsTheAlarms() {
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        // With a token and this flag set, boot must both start the foreground service and schedule
        // the alarms.
        PrefUtils["PREF_GOOGLE_FIT_IS_LOGIN"] = true
        GarranixBootCompleteReceive().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        assertEquals(GarranixForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val armed = armedReceivers()
        // Passing the list as the message shows every armed receiver when the check fails.
        assertTrue(armed.toString(), ForegroundServiceBroadcastReceiver::class.java.name in armed)
        assertTrue(armed.toString(), CashLottoAlarmReceiver::class.java.name in armed)
    }

    @Test
    fun otherBroadcastsDoNothing() {
        // A broadcast other than boot completed must start no service and schedule no alarm.
        GarranixBootCompleteReceive().onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        assertEquals(null, shadowOf(app).nextStartedService)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun theForegroundAlarmStartsTheServiceAndArmsItselfOnce() {
        ForegroundServiceBroadcastReceiver().onReceive(app, Intent())
        ForegroundServiceBroadcastReceiver().onReceive(app, Intent())
        assertEquals(GarranixForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Two receipts must leave exactly one alarm for this receiver, so arming it again replaces
        // the alarm rather than adding another.
        assertEquals(1, armedReceivers().count { it == ForegroundServiceBroadcastReceiver::class.java.name })
    }

    @Test
    fun aStoppedCountTellsTheUserAndTheTapOpensTheApp() {
        StepsNotificationReceiver().onReceive(app, Intent())
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // The receiver also schedules itself again.
        assertTrue(StepsNotificationReceiver::class.java.name in armedReceivers())
    }

    @Test
    fun theInstallReferrerStoresTheInviterCodeOnly() {
        // Only AB12CD must be stored, so the value stops at %26, the encoded ampersand, and
        // nothing after it is kept.
        InstallReferrerReceiver().onReceive(app, Intent().putExtra("referrer", "utm_source=share&inviter=AB12CD%26utm_medium=link"))
        assertEquals("AB12CD", PrefUtils.get("PREF_USER_REFERRER", ""))
        // The preference is cleared so the next check can tell that nothing was written.
        PrefUtils["PREF_USER_REFERRER"] = ""
        InstallReferrerReceiver().onReceive(app, Intent().putExtra("referrer", "utm_source=store"))
        assertEquals("", PrefUtils.get("PREF_USER_REFERRER", ""))
    }
}
