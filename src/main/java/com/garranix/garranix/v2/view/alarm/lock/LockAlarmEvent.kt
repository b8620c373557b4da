/*
 * One-off lock alarm events: close, extend by a time, failed extension with an error code, right
 * swipe carrying the alarm, unchecked alarm by title.
 */
package com.garranix.garranix.v2.view.alarm.lock

import com.garranix.garranix.api.model.health_alarm.HealthAlarm

internal sealed interface LockAlarmEvent {
    object CloseAlarm : LockAlarmEvent

    data class ExtendAlarm(
        val time: Int
    ) : LockAlarmEvent

    data class FailedToExtendAlarm(
        val errorCode: String
    ) : LockAlarmEvent

    data class SwipeRight(
        val healthAlarm: HealthAlarm
    ) : LockAlarmEvent

    data class NotCheckAlarm(val title: String) : LockAlarmEvent
}
