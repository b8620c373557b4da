/*
 * Non-null attendance data produced by toGetAttendanceResult. The last three fields default to
 * empty lists or 0 when not passed.
 */
package com.garranix.garranix.v2.data.api.attendance.response

data class AttendanceResult(
    val maxWinnerPoint: Int,
    val attendanceSteps: ArrayList<Int>,
    val attendanceCount: Int,
    val date: String,
    val attendedPoints: ArrayList<Int>,
    val timeGaps: List<Long> = emptyList(),
    val lottoRewards: List<Int> = emptyList(),
    val maxWinnerLotto: Int = 0
)
