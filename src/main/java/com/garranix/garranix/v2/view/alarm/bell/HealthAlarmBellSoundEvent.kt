/*
 * Sealed set of events: a media load or save failure, each with an error code, or a move to main.
 */
package com.garranix.garranix.v2.view.alarm.bell

sealed interface HealthAlarmBellSoundEvent {
    data class FailedToLoadMedia(val errorCode: String) : HealthAlarmBellSoundEvent
    data class FailedToSaveMedia(val errorCode: String) : HealthAlarmBellSoundEvent
    object MoveToMain : HealthAlarmBellSoundEvent
}
