/*
 * Describes a selectable sound; checked defaults to false when omitted.
 */
package com.garranix.garranix.v2.data.model.healthalarm

data class HealthAlarmSoundItem(
    val id: String,
    val title: String,
    val uri: String,
    val checked: Boolean = false
)
