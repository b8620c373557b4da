/*
 * Robolectric test of CashLottoAlarmReceiver. It fixes the clock at 15:00 today, registers a
 * step-detector sensor and saves a default Google sign-in account, then sends the LOTTO_CHECK
 * alarm intent twice. The first alarm, with no steps recorded, must post nothing. After 3000
 * detector events, the second must post exactly one notification whose text contains 3,000 and
 * whose tap intent opens MainActivity with EXTRA_NOTI_LOTTO_BOX. The clock is reset afterwards so
 * later tests see system time.
 */
package com.garranix.garranix.base

import android.accounts.Account
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.main.presentation.view.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The lotto alarm reads today's steps through Google Fit (recorded from the step detector)
 * and, once a thousand steps more were walked, shows the lotto-box notification that opens MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class CashLottoAlarmReceiverTest {

    @After
    fun resetClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun fitStepsReachTheLottoNotification() {
        val app = RuntimeEnvironment.getApplication()
        // Fixed at 15:00 today so that both alarms see the same time.
        DateTimeUtils.setCurrentMillisFixed(DateTime().withTime(15, 0, 0, 0).millis)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Added to the shadow SensorManager so that a listener can register on it.
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensorManager).addSensor(detector)
        val account = GoogleSignInAccount.fromAccount(Account("walker@example.com", "com.google"))
        // Saved as the default account so that Google sign-in lookups find a signed-in user.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val alarm = Intent(app, CashLottoAlarmReceiver::class.java).setAction("garranix.intent.action.LOTTO_CHECK")

        // No steps yet: nothing to announce.
        CashLottoAlarmReceiver().onReceive(app, alarm)
        // Drains the main looper so that work the receiver posted has finished before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.allNotifications.size)

        // The subscription made by the alarm records the detector's steps; the next alarm reads them.
        repeat(3000) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(detector).setValues(floatArrayOf(1f)).build()
            )
        }
        CashLottoAlarmReceiver().onReceive(app, alarm)
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the two alarms together posted anything other than exactly one
        // notification.
        val shown = notifications.allNotifications.single()
        // The count is expected with a thousands separator.
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT)!!.contains("3,000"))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertTrue(tap.getBooleanExtra("EXTRA_NOTI_LOTTO_BOX", false))
    }
}
