package com.garranix.garranix.benefit.view

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox

/**
 * One box of the benefit tab's attendance list: its step goal, state and the points and lotto
 * coupons it gives.
 */
data class BenefitAttendance(
    val attendanceCount: Int,
    val step: Int,
    val boxState: AttendanceBox.BoxState,
    val reward: Int,
    val rewardLotto: Int
) {
    /**
     * Alternative names for boxState, reward and rewardLotto; they read the same fields.
     */
    val state: AttendanceBox.BoxState get() = boxState
    val point: Int get() = reward
    val lotto: Int get() = rewardLotto
    /**
     * Formatted on each read, through Utils.numberComma and then the string resource.
     */
    val stepText: String get() = GarranixApp.string(R.string.s_benefit_attendance_step).format(Utils.numberComma(step))
}
