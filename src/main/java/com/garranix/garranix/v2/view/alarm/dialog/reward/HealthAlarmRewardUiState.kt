/*
 * Holds the reward dialog's state; point stays null until a reward succeeds.
 */
package com.garranix.garranix.v2.view.alarm.dialog.reward

data class HealthAlarmRewardUiState(
    val point: Int?
)
