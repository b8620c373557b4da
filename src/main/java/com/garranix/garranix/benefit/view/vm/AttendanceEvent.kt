/*
 * Defines, as one sealed hierarchy, the attendance actions a view can be asked to carry out:
 * showing a reward dialog, toasts or an ad, scrolling, and sending or cancelling notifications.
 * Each case carries only the values that its action needs.
 */
package com.garranix.garranix.benefit.view.vm

import androidx.annotation.StringRes
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.view.home.attendance.AttendanceRewardDialog

/**
 * Sealed, so a `when` over these cases can be checked for exhaustiveness within this module.
 */
sealed interface AttendanceEvent {
    data class ShowAttendanceRewardDialog(
        val rewardType: AttendanceRewardDialog.RewardType,
        val isShowAdFailed: Boolean
    ): AttendanceEvent
    data class ShowToast(@StringRes val stringRes: Int) : AttendanceEvent
    data class ShowWaitingToast(val timeCount: Long) : AttendanceEvent
    data class ShowAd(val attendance: AttendanceResult): AttendanceEvent
    data class ScrollToAttendancePosition(val position: Int): AttendanceEvent
    data object SendLastAttendanceNotification: AttendanceEvent
    data class SendAttendanceNotification(val timeGap: Long, val nextAttendanceTime: Long) : AttendanceEvent
    data object CancelLastAttendanceNotification: AttendanceEvent
}
