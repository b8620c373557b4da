/*
 * Module-internal event type for attendance rewards, with DismissDialog as a stateless singleton
 * case.
 */
package com.garranix.garranix.v2.view.home.attendance

internal sealed interface AttendanceRewardEvent {
    data object DismissDialog : AttendanceRewardEvent
}
