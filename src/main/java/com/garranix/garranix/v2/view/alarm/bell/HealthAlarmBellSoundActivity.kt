/*
 * Lets the user choose the sound and ring volume for one alarm, with the view model holding the
 * state. onCreate hands the view model the alarm id and the ring stream's volume range. It then
 * wires the sound list and seek bar to the view model. While started, it collects uiStateFlow for
 * the list and eventFlow for closing or error toasts.
 */
package com.garranix.garranix.v2.view.alarm.bell

import android.media.AudioManager
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityBellBinding
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.v2.view.alarm.adapter.HealthAlarmBellSoundAdapter
import kotlinx.coroutines.launch

/**
 * The alarm sound of one health alarm (extra "id"): pick a sound from the device's list, set the
 * volume, save; saving or closing goes back.
 */
class HealthAlarmBellSoundActivity : AppCompatActivity() {

    private val viewModel: HealthAlarmBellSoundViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBellBinding.inflate(layoutInflater).apply {
            viewModel = this@HealthAlarmBellSoundActivity.viewModel
            lifecycleOwner = this@HealthAlarmBellSoundActivity
        }
        setContentView(binding.root)

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The id comes from the "id" extra, else from the data URI's query, else "0"; a link
        // ending in "?id=12" gives "12".
        viewModel.inputId(intent.getStringExtra("id") ?: intent.data?.getQueryParameter("id") ?: "0")
        viewModel.setMaxVolume(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING))
        // Read once at open; nothing here listens for later volume changes made with the hardware
        // keys.
        viewModel.setCurrentVolume(audioManager.getStreamVolume(AudioManager.STREAM_RING))

        val adapter = HealthAlarmBellSoundAdapter { viewModel.clickSoundItem(it) }
        binding.recyclerViewSoundListBellActivity.adapter = adapter
        binding.seekBarVolumeBellActivity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags reach the view model, so progress set by code does not echo back
                // into it.
                if (fromUser) viewModel.setSeekBarValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect never returns, so the list collector runs in its own child coroutine;
                // otherwise eventFlow would never be collected.
                launch { viewModel.uiStateFlow.collect { adapter.submitList(it.mediaList) } }
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        HealthAlarmBellSoundEvent.MoveToMain -> finish()
                        is HealthAlarmBellSoundEvent.FailedToLoadMedia -> toToast(getString(R.string.s_common_err_attendance, event.errorCode), this@HealthAlarmBellSoundActivity)
                        is HealthAlarmBellSoundEvent.FailedToSaveMedia -> toToast(getString(R.string.s_common_err_attendance, event.errorCode), this@HealthAlarmBellSoundActivity)
                    }
                }
            }
        }
    }

    /** Back saves the chosen sound and volume; the save's answer closes the screen. */
    override fun onBackPressed() {
        viewModel.saveHealthAlarmMusic()
    }
}
