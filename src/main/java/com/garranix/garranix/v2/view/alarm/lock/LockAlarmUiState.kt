/*
 * Lock alarm screen state: the extended time and an alarm that may be null.
 */
package com.garranix.garranix.v2.view.alarm.lock

import com.garranix.garranix.api.model.health_alarm.HealthAlarm

internal data class LockAlarmUiState(
    val extendedTime: Int,
    val healthAlarm: HealthAlarm?
)
