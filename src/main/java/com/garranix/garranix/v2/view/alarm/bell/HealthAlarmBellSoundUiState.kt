/*
 * Holds the sound list, selected sound, volume values and alarm id together as one immutable
 * value.
 */
package com.garranix.garranix.v2.view.alarm.bell

import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem

data class HealthAlarmBellSoundUiState(
    val mediaList: List<HealthAlarmSoundItem>,
    val volume: Int,
    val maxVolume: Int,
    val selectedMusicId: Int,
    val selectedMusic: HealthAlarmSoundItem?,
    val alarmId: String,
    val currentVolume: Int
) {
    /**
     * Recomputed from volume on each read, so copy(volume = 0) makes it true and any other volume
     * makes it false.
     */
    val isMuted: Boolean
        get() = volume == 0
}
