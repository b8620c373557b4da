/*
 * Ties an alarm id to nullable music fields and a volume.
 */
package com.garranix.garranix.v2.data.model.healthalarm

data class HealthAlarmMusic(
    val alarmId: Int,
    val musicName: String?,
    val musicId: String?,
    val musicVolume: Float
)
