/*
 * Plain alarm model that the mapper functions fill from HealthAlarmDTO items or from a stored
 * HealthAlarmEntity.
 */
package com.garranix.garranix.api.model.health_alarm

import java.io.Serializable

data class HealthAlarm(
    val id: Int,
    val type: String,
    val name: String?,
    val time: String,
    val intake: Boolean,
    val musicOn: Boolean,
    val musicId: String?,
    val musicVolume: Float,
    val vibrate: Boolean
) : Serializable
