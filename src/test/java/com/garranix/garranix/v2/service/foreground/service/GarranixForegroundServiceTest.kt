package com.garranix.garranix.v2.service.foreground.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.step.local.model.StepEntity
import com.garranix.garranix.stub.server.StubServer
import com.garranix.garranix.stub.server.i
import com.garranix.garranix.stub.server.o
import com.garranix.garranix.stub.server.objs
import com.garranix.garranix.stub.server.a
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.StepUtil
import com.garranix.garranix.utils.startGarranixForeground
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.util.concurrent.Executors

/**
 * The app starts the foreground service; step-detector events are counted, stored in Room,
 * shown in the ongoing notification (count and progress bar) and, when the date changes, sent to
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GarranixApp::class)
class GarranixForegroundServiceTest {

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

    private fun waitFor(check: () -> Boolean) {
        repeat(250) { if (!check()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(check())
    }

    private fun shown(service: GarranixForegroundService): View {
        val notification: Notification = shadowOf(service).lastForegroundNotification
        return notification.contentView.apply(service, FrameLayout(service))
    }

    private fun shownSteps(service: GarranixForegroundService) = shown(service).findViewById<TextView>(R.id.tvSteps).text.toString()

    @Test
    fun stepsAreCountedStoredShownAndSentWhenTheDateChanges() {
        val app = RuntimeEnvironment.getApplication()
        PrefUtils["PREF_USER_TOKEN"] = "test-token"
        PrefUtils["PREF_LAST_SENSOR_CHANGE_DATE"] = DateTime().toString("yyyyMMdd")
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR, true)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensorManager).addSensor(detector)
        val dao = GarranixDB.getInstance(app)!!.stepDAO()
        // Room refuses queries on the main thread: the rows are read and written off it, as the app does.
        val io = Executors.newSingleThreadExecutor()
        // StepUtil loads today's stored count once, in the background, and then drops rows older than
        // two weeks: an old row gone means the load is done (or happened in an earlier test).
        io.submit { dao.insertStep(StepEntity(1, "20000101")) }.get()
        StepUtil.stepCount.value
        repeat(250) { if (io.submit<Boolean> { dao.getStep("20000101") != null }.get()) Thread.sleep(20) }

        app.startGarranixForeground()
        val started = shadowOf(app).nextStartedService
        assertEquals(GarranixForegroundService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(GarranixForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(GarranixForegroundService.isRunning())
        val before = StepUtil.stepCount.value

        repeat(3) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(detector).setValues(floatArrayOf(1f)).build()
            )
        }
        shadowOf(Looper.getMainLooper()).idle()

        val today = DateTime().toString("yyyyMMdd")
        assertEquals(before + 3, StepUtil.stepCount.value)
        assertEquals(before + 3, PrefUtils.get("PREF_STEPS_TODAY", 0))
        val stored = { io.submit<Int?> { dao.getStep(today)?.step }.get() }
        repeat(250) { if (stored() != before + 3) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(before + 3, stored())
        waitFor { shownSteps(service) == String.format("%,d", before + 3) }
        // the bar shows the way to the next lotto ticket (one per 100 steps)
        val bar = shown(service).findViewById<ProgressBar>(R.id.pbForeground)
        assertFalse(bar.isIndeterminate)
        assertEquals((before + 3) % 100, bar.progress)

        // The next day: yesterday's total goes to the server and the count starts again at 0.
        PrefUtils["PREF_LAST_SENSOR_CHANGE_DATE"] = DateTime().minusDays(1).toString("yyyyMMdd")
        PrefUtils["PREF_STEPS_SAVE_DATE"] = DateTime().minusDays(1).toString("yyyyMMdd")
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, StepUtil.stepCount.value)
        waitFor { StubServer.state.a("users").objs()[0].o("data").i("steps") == before + 3 }

        service.onDestroy()
        assertTrue(!GarranixForegroundService.isRunning())
    }

    @Test
    fun theServiceNotificationUsesTheChannelThatReplacedAStaleOne() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // An earlier version left the foreground channel at default importance: it is replaced under a new id
        notifications.createNotificationChannel(NotificationChannel("channel_foreground_1", "old", NotificationManager.IMPORTANCE_DEFAULT))
        PrefUtils["PREF_NOTI_FOREGROUND_CHANNEL_ID"] = "channel_foreground_1"
        val service = Robolectric.buildService(GarranixForegroundService::class.java).get()
        // The notification onCreate starts with, before the looper runs the data collector's next one
        service.onCreate()
        val channelId = shadowOf(service).lastForegroundNotification.channelId
        assertEquals("channel_foreground_2", channelId)
        assertNotNull(notifications.getNotificationChannel(channelId))
        service.onDestroy()
    }
}
