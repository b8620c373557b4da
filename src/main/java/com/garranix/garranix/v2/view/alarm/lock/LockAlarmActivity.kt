/*
 * Shows a health alarm over the lock screen and keeps it sounding until the user acts on it.
 * onCreate reads the alarm from the launching intent, hands it to the view model, then collects
 * two flows. The UI state starts vibration and the ringtone for each new alarm. The event flow
 * closes the screen with a notification or a toast, or opens the reward dialog. The swipe
 * listener's only output is viewModel.onSwipeRight, so any outcome of a swipe arrives back through
 * the event flow. The audio manager and the saved ring volume are set before the flows are
 * collected, so startRingtone can use them.
 */
package com.garranix.garranix.v2.view.alarm.lock

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.garranix.garranix.R
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityLockAlarmBinding
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.notification.NotificationChannelData
import com.garranix.garranix.utils.notification.NotificationData
import com.garranix.garranix.utils.notification.NotificationUtils
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.v2.view.alarm.HealthAlarmActivity
import com.garranix.garranix.v2.view.alarm.dialog.reward.HealthAlarmRewardDialogFragment
import com.telvilia.ads.tools.strings

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy

class LockAlarmActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; getBinding throws if it is called before that.
     */
    private var binding: ActivityLockAlarmBinding? = null
    private val viewModel: LockAlarmViewModel by viewModels()

    private var ringtone: Ringtone? = null
    private var vibratorManager: VibratorManager? = null
    private var audioManager: AudioManager? = null
    private var vibrator: Vibrator? = null

    /**
     * Stays 0 until onCreate reads the current ring volume into it.
     */
    private var originalVolume = 0

    private fun getBinding() = binding!!

    private fun observeUiState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a change of healthAlarm gets through, so updates to other state fields do
                // not restart the sound. startRingtone's null check also keeps a repeated emission
                // from starting a second tone.
                viewModel.uiStateFlow.distinctUntilChangedBy { it.healthAlarm }.collect { uiState ->
                    uiState.healthAlarm?.let { healthAlarm ->
                        if (healthAlarm.vibrate) {
                            startVibration()
                        }
                        if (healthAlarm.musicOn) {
                            startRingtone(healthAlarm)
                        }
                    }
                }
            }
        }
    }

    private fun showNotCheckAlarm(title: String) {
        // When no name is stored, the common customer string is used in its place.
        val userName: String = PrefUtils.preferences.getString("PREF_USER_NAME", strings(R.string.s_common_customer)) as String
        val message = getString(R.string.s_health_alarm_push_extend, userName, title)
        sendAlarmNotification(
            this,
            message
        )
        // finishAffinity closes this activity and those below it in the same task once the
        // notification is posted.
        finishAffinity()
    }

    private fun startRingtone(healthAlarm: HealthAlarm?) {
        if (ringtone == null) {
            // Without an alarm volume, this falls back to the ring-stream volume read in
            // onCreate.
            val volume = healthAlarm?.musicVolume?.toInt() ?: originalVolume
            val ringtoneManager = RingtoneManager(this)
            val cursor = ringtoneManager.cursor
            // A missing musicId becomes -1. moveToPosition(-1) leaves the cursor before the first
            // row.
            val ringtoneNo = healthAlarm?.musicId?.toInt() ?: -1
            cursor.moveToPosition(ringtoneNo)
            // The position is read back because the cursor clamps a bad index. With 10 tones,
            // musicId 3 gives 3, but musicId 12 leaves the cursor at 10, past the last row.
            val ret = cursor.position
            val uri = ringtoneManager.getRingtoneUri(ret)
            val localRingtone = RingtoneManager.getRingtone(this, uri)
            // The ring stream is set to the alarm's volume before playing, so a musicVolume of 5.0
            // plays at ring level 5.
            audioManager?.setStreamVolume(
                AudioManager.STREAM_RING,
                volume,
                AudioManager.FLAG_PLAY_SOUND
            )
            // With no tone chosen the URI is null, and so is the ringtone; the alarm then rings
            // silently instead of crashing.
            localRingtone?.play()
            // Keeping the tone makes later calls skip this block, and lets showRewardDialog and
            // onDestroy stop it.
            ringtone = localRingtone
        }
    }

    private fun sendAlarmNotification(
        context: Context,
        content: String
    ) {
        // Tapping the notification opens HealthAlarmActivity in a freshly cleared task.
        val intent = Intent(context, HealthAlarmActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Request code 0 with FLAG_IMMUTABLE; the intent cannot be altered by whoever fires it.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        NotificationUtils.sendNotification(
            this,
            NotificationChannelData.HealthAlarm,
            NotificationData.HealthAlarm(
                GarranixApp.string(R.string.app_name),
                content,
                pendingIntent
            )
        )
    }

    /**
     * Drags the icon sideways with the finger, never left of where the touch began. A release far
     * enough right counts as a swipe.
     */
    private val swipeIconTouchListener = object : View.OnTouchListener {
        var initialX: Float = 0f
        var moveX: Float = 0f // private로 접근 제어자 설정 가능

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = v.x
                    // The offset between the view and the finger keeps the icon from jumping to
                    // the finger. If v.x is 40 and rawX is 100, moveX is -60, so a finger at 250
                    // puts the icon at 190.
                    moveX = v.x - event.rawX
                }
                MotionEvent.ACTION_MOVE -> {
                    val viewX = event.rawX + moveX // 손가락 위치에 moveX 더해주기
                    // Dragging left of the start pins the icon at initialX.
                    if (viewX < initialX) {
                        v.animate().x(initialX).setDuration(0).start()
                    } else {
                        v.animate().x(viewX).setDuration(0).start()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // The finger's screen x must pass 70% of the root width. On a 1080 px wide
                    // root that means beyond 756 px. Either way, the icon slides back over 100 ms.
                    if (event.rawX > binding!!.root.width * 0.7) {
                        viewModel.onSwipeRight()
                    }
                    v.animate().x(initialX).setDuration(100).start()
                }
            }
            // Consuming every event keeps MOVE and UP events arriving after DOWN.
            return true
        }
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        // Each event ends the alarm screen except two: a failed extend only shows
                        // a toast with the error code, and a swipe opens the reward dialog.
                        LockAlarmEvent.CloseAlarm -> finishAffinity()
                        is LockAlarmEvent.ExtendAlarm -> showExtendAlarm(event.time)
                        is LockAlarmEvent.FailedToExtendAlarm -> toToast(getString(R.string.s_common_err_attendance, event.errorCode), this@LockAlarmActivity)
                        is LockAlarmEvent.NotCheckAlarm -> showNotCheckAlarm(event.title)
                        is LockAlarmEvent.SwipeRight -> showRewardDialog(event.healthAlarm)
                    }
                }
            }
        }
    }

    /**
     * Posts the extend message with the given time and then closes the task's activities, as
     * showNotCheckAlarm does.
     */
    private fun showExtendAlarm(time: Int) {
        val message = getString(R.string.s_health_alarm_lock_alarm_extend, time)
        sendAlarmNotification(this, message)
        finishAffinity()
    }

    private fun showRewardDialog(healthAlarm: HealthAlarm) {
        // Sound and vibration stop before the dialog opens. Clearing ringtone lets a later new
        // alarm start a tone again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager?.cancel()
        } else {
            vibrator?.cancel()
        }

        ringtone?.stop()
        ringtone = null

        // showNow commits the dialog at once, not on a later frame.
        HealthAlarmRewardDialogFragment.newInstance(
            healthAlarm.id,
            healthAlarm.time
        ).showNow(
            supportFragmentManager,
            HealthAlarmRewardDialogFragment::class.java.name
        )
    }

    private fun startVibration() {
        // Timings alternate 100 ms quiet with 200 ms of rising strength (50, 100, 200), a 900 ms
        // cycle. Repeat index 0 loops it until cancel is called.
        val timings = longArrayOf(100, 200, 100, 200, 100, 200)
        val amplitudes = intArrayOf(0, 50, 0, 100, 0, 200)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            val vibe = VibrationEffect.createWaveform(timings, amplitudes, 0)

            vibratorManager?.vibrate(CombinedVibration.createParallel(vibe))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The vibrator is stored so that showRewardDialog and onDestroy can cancel it.
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

            vibrator?.vibrate(VibrationEffect.createWaveform(timings, amplitudes, 0))
        } else {
            // The legacy pattern ignores amplitudes. It reads timings as off, on, off, on, so the
            // rhythm is kept without the rising strength.
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator?.vibrate(
                timings,
                0
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.S)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLockAlarmBinding.inflate(layoutInflater).apply {
            // Giving the binding the view model and this lifecycle lets the layout observe view
            // model data.
            viewModel = this@LockAlarmActivity.viewModel
            lifecycleOwner = this@LockAlarmActivity
        }
        setContentView(getBinding().root)
        val healthAlarm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing "healthAlarm" extra yields null here, and then no alarm is given to the
            // view model.
            intent.getSerializableExtra("healthAlarm", HealthAlarm::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("healthAlarm") as HealthAlarm
        }

        // Both setters exist from API 27; older versions use the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Below API 31 there is no vibrator manager, and startVibration uses the vibrator instead.
        vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager?
        // This is kept as the default ringtone volume for alarms that carry none, and the ring
        // volume is set back to it in onDestroy.
        originalVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_RING)

        healthAlarm?.let {
            // Feeding the alarm in before the observers start means the first collected state
            // already carries it.
            viewModel.inputHealthAlarm(it)
        }
        observeEvents()
        observeUiState()

        getBinding().lottieAnimationViewSlideLockAlarmActivity.apply {
            // Both Lottie animations are loaded from assets and started. Only the icon animation
            // gets the swipe listener.
            setAnimation("health_alarm_slide.json")
            playAnimation()
        }

        getBinding().lottieAnimationViewIconLockAlarmActivity.apply {
            setAnimation("health_alarm_icon.json")
            playAnimation()
            setOnTouchListener(swipeIconTouchListener)
        }
    }

    /**
     * Vibration and ringtone are stopped here so neither outlives the screen, and the ring volume
     * that startRingtone changed is set back.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager?.cancel()
        } else {
            vibrator?.cancel()
        }
        ringtone?.stop()
        ringtone = null
        // Flag 0 restores the saved ring volume without a sound or a volume UI.
        audioManager?.setStreamVolume(AudioManager.STREAM_RING, originalVolume, 0)
        super.onDestroy()
    }
}
