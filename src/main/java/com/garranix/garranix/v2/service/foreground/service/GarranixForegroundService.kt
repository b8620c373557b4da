package com.garranix.garranix.v2.service.foreground.service

import android.app.PendingIntent
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.RemoteViews
import com.garranix.garranix.R
import com.garranix.garranix.notification.NotificationData
import com.garranix.garranix.notification.NotificationUtils
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.v2.base.service.BaseViewModelService

/**
 * Keeps the app's ongoing notification up while it counts the step detector's events.
 */
class GarranixForegroundService : BaseViewModelService(), SensorEventListener {
    override val TAG = "GarranixForegroundService"

    private val sensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }
    var stepCount = 0
        private set

    override fun onCreate() {
        super.onCreate()
        running = true
        NotificationUtils.createDefaultChannel(this)
        NotificationUtils.startForegroundNotification(this, foregroundNotification())
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_STEP_DETECTOR) return
        stepCount += event.values.size
        NotificationUtils.startForegroundNotification(this, foregroundNotification())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onDestroy() {
        sensorManager.unregisterListener(this)
        running = false
        super.onDestroy()
    }

    private fun foregroundNotification(): NotificationData.Foreground {
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
        val contentIntent = PendingIntent.getActivity(this, 0, launch, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        val deleteIntent = PendingIntent.getService(this, 0, Intent(this, GarranixForegroundService::class.java),
            getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        return NotificationData.Foreground(RemoteViews(packageName, R.layout.layout_foreground_notification), contentIntent, deleteIntent)
    }

    companion object {
        @Volatile
        private var running = false

        @JvmStatic
        fun isRunning() = running
    }
}
