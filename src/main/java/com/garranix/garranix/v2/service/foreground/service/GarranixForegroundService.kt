/*
 * Keeps a foreground notification up to date with a running step total. onCreate first posts the
 * notification. It then registers one sensor and the date and screen-on receivers. Finally it
 * collects the notification manager's data on the main thread, so each new value rebuilds the
 * RemoteViews and reposts them. Each sensor event that yields steps adds them to
 * StepUtil.stepCount, hands the new total to the notification manager and queues
 * StepUtil.insertStep behind stepWriteLock. onDestroy unregisters what onCreate registered, clears
 * the running flag and schedules StepsNotificationAlarm.
 */
package com.garranix.garranix.v2.service.foreground.service

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.garranix.garranix.R
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.notification.NotificationData
import com.garranix.garranix.notification.NotificationUtils
import com.garranix.garranix.step.utils.DateChangeBroadcastReceiver
import com.garranix.garranix.step.utils.ScreenOnBroadcastReceiver
import com.garranix.garranix.utils.StepCountManager
import com.garranix.garranix.utils.StepUtil
import com.garranix.garranix.utils.getPendingIntentFlag
import com.garranix.garranix.v2.base.service.BaseViewModelService
import com.garranix.garranix.v2.data.model.foregroundNotification.ForegroundNotificationData
import com.garranix.garranix.v2.data.model.foregroundNotification.ForegroundNotificationIconData
import com.garranix.garranix.v2.service.foreground.alarm.StepsNotificationAlarm
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.NotificationUpdateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Counts steps from the step detector (or the accelerometer), stores today's total and keeps the
 * ongoing notification showing it with the lotto, attendance and quiz badges.
 */
class GarranixForegroundService : BaseViewModelService(), SensorEventListener,
    DateChangeBroadcastReceiver.OnDateChangedListener, ScreenOnBroadcastReceiver.OnScreenOnListener {
    override val TAG = "GarranixForegroundService"

    /**
     * Lazy because a service's context is attached only after construction, so getSystemService
     * cannot run in a plain property initializer.
     */
    private val sensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }
    private val stepCountManager = StepCountManager()
    /**
     * Set in setupStepSensor before the listener is registered, so getStepCount reads every event
     * with the right sensor kind.
     */
    private var hasStepDetector = false
    private val notificationManager by lazy { ForegroundNotificationManager.getInstance() }
    private val dateChangeReceiver = DateChangeBroadcastReceiver()
    private val screenOnReceiver = ScreenOnBroadcastReceiver()
    // One write at a time, each storing the latest total, so the row ends with the newest count.
    private val stepWriteLock = Mutex()

    override fun onCreate() {
        super.onCreate()
        running = true
        NotificationUtils.createDefaultChannel(this)
        // Posted first, from the manager's current data, so the service is in the foreground
        // before sensors and receivers are set up.
        NotificationUtils.startForegroundNotification(this, foregroundNotification(notificationManager.notificationData.value))
        StepUtil.resetStepsOnDateChange()
        setupStepSensor()
        // Listeners are attached before the receivers are registered, so a broadcast arriving
        // right away has a listener to reach.
        dateChangeReceiver.setOnDateChangedListener(this)
        screenOnReceiver.setOnScreenOnListener(this)
        // Both actions are system broadcasts, which still reach a not-exported receiver;
        // ACTION_SCREEN_ON is delivered only to receivers registered in code like this one.
        ContextCompat.registerReceiver(this, dateChangeReceiver, IntentFilter(Intent.ACTION_DATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, screenOnReceiver, IntentFilter(Intent.ACTION_SCREEN_ON), ContextCompat.RECEIVER_NOT_EXPORTED)
        launch(Dispatchers.Main) {
            notificationManager.notificationData.collect {
                NotificationUtils.startForegroundNotification(this@GarranixForegroundService, foregroundNotification(it))
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    /**
     * Without the step detector feature, the accelerometer is used and stepCountManager gets a Y
     * offset and scale before any event arrives. If getDefaultSensor returns null, no listener is
     * registered and the total never changes.
     */
    private fun setupStepSensor() {
        hasStepDetector = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR)
        val sensor = if (hasStepDetector) {
            sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        } else {
            stepCountManager.setYOffset(240.0f)
            stepCountManager.setScale(480)
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
        sensor?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL) }
    }

    /**
     * Example: a stored total of 1,234 and getStepCount returning 1 gives 1,235, which goes to
     * StepUtil, the notification and the write.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val steps = stepCountManager.getStepCount(event, hasStepDetector)
        // An event that yields no steps changes nothing: no reset, no update, no write.
        if (steps == 0) return
        // Runs before stepCount is read, so any reset it makes happens before these steps are
        // added.
        StepUtil.resetStepsOnDateChange()
        val total = StepUtil.stepCount.value + steps
        StepUtil.updateStep(total)
        notificationManager.updateStepCount(total)
        // The count is read inside the lock rather than taken from total, so a write that waits
        // behind another stores the newest value.
        launch { stepWriteLock.withLock { StepUtil.insertStep(StepUtil.stepCount.value) } }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onDateChanged() {
        StepUtil.resetStepsOnDateChange()
    }

    /**
     * Only these three badge types are asked for; whatever the manager publishes reaches the
     * notification through the collector started in onCreate.
     */
    override fun onScreenOn() {
        notificationManager.updateData(NotificationUpdateType.Lotto, NotificationUpdateType.Attendance, NotificationUpdateType.Quiz)
    }

    override fun onDestroy() {
        // The sensor goes first so no event reaches a service that is shutting down;
        // unregisterReceiver needs both receivers registered, which onCreate did.
        sensorManager.unregisterListener(this)
        unregisterReceiver(dateChangeReceiver)
        unregisterReceiver(screenOnReceiver)
        running = false
        // Tells the user a day later that counting stopped, unless the service is started again.
        StepsNotificationAlarm(this).start(1)
        super.onDestroy()
    }

    /**
     * Each click target gets its own request code. With FLAG_UPDATE_CURRENT, two intents that
     * differ only in extras and share a code are one PendingIntent, so the buttons would all open
     * the last extra written. CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top.
     */
    private fun startViewIntent(requestCode: Int, startView: String?): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startView?.let { putExtra("EXTRA_FOREGROUND_START_VIEW", it) }
        }
        return PendingIntent.getActivity(this, requestCode, intent, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * The count text is set every time but shown only when canUseMore is true and the count is
     * positive; a count of 3 with canUseMore false stays hidden, as does 0.
     */
    private fun RemoteViews.setBadge(textId: Int, icon: ForegroundNotificationIconData) {
        setTextViewText(textId, icon.badgeCount.toString())
        setViewVisibility(textId, if (icon.canUseMore && icon.badgeCount > 0) View.VISIBLE else View.GONE)
    }

    private fun foregroundNotification(data: ForegroundNotificationData): NotificationData.Foreground {
        val isDark = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val views = RemoteViews(packageName, if (isDark) R.layout.layout_foreground_notification_dark else R.layout.layout_foreground_notification).apply {
            setTextViewText(R.id.tvSteps, String.format("%,d", data.stepCount))
            setTextViewText(R.id.tvStepsText, getString(R.string.step))
            // One lotto ticket per 100 steps: the bar shows the way to the next one.
            setProgressBar(R.id.pbForeground, 100, data.stepCount % 100, false)
            setBadge(R.id.cashLottoBadgeText, data.lottoIcon)
            setBadge(R.id.attendanceStampBadgeText, data.attendanceIcon)
            setBadge(R.id.quizStampBadgeText, data.quizIcon)
            setOnClickPendingIntent(R.id.llCashLotto, startViewIntent(1, "benefit"))
            setOnClickPendingIntent(R.id.llAttendance, startViewIntent(2, "benefit"))
            setOnClickPendingIntent(R.id.llQuiz, startViewIntent(3, "quiz"))
            setOnClickPendingIntent(R.id.llCommunity, startViewIntent(4, "community"))
        }
        // Starts this same service; if it is already running it only gets onStartCommand, which
        // ignores the intent and returns START_STICKY.
        val deleteIntent = PendingIntent.getService(this, 0, Intent(this, GarranixForegroundService::class.java),
            getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        return NotificationData.Foreground(views, startViewIntent(0, null), deleteIntent)
    }

    companion object {
        /**
         * Volatile so isRunning, called from other threads, sees the value written in onCreate and
         * onDestroy; it follows the lifecycle only, not whether a sensor was found.
         */
        @Volatile
        private var running = false

        @JvmStatic
        fun isRunning() = running
    }
}
