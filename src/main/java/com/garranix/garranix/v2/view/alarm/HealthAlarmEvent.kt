/*
 * Events the health alarm view model emits for permission prompts, refusal, and save failures with
 * an error code.
 */
package com.garranix.garranix.v2.view.alarm

sealed interface HealthAlarmEvent {
    object ShowAlarmPermission : HealthAlarmEvent
    data class FailedToSaveMedia(val errorCode: String) : HealthAlarmEvent
    object RefuseAlarmPermission : HealthAlarmEvent
    object ShowOverlayPermission: HealthAlarmEvent
}
