/*
 * Events from the reward dialog: close it, or report failure with an error code.
 */
package com.garranix.garranix.v2.view.alarm.dialog.reward

sealed interface HealthAlarmRewardDialogEvent {
    object CloseDialog : HealthAlarmRewardDialogEvent
    data class FailedToReward(val errorCode: String) : HealthAlarmRewardDialogEvent
}
