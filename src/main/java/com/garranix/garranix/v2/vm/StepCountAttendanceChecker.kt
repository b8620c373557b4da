/*
 * Decides whether a step count earns attendance for a 1-based day. It emits either that day's step
 * target paired with an advanced result, or a reset signal.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.isZero
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import kotlinx.coroutines.CoroutineScope

internal class StepCountAttendanceChecker(
    private val steps: Int,
    private val attendance: AttendanceResult,
    private val day: Int,
    private val model: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Fall back to the stored daily step count when no steps were passed in
        val mSteps = if (isZero(steps)) {
            PrefUtils.get("PREF_DAILY_STEP_COUNT", 0)
        } else steps
        // The copy raises attendanceCount by one, so the check below passes only when the stored
        // count equals day minus one.
        val attendanceResult = AttendanceResult(
            attendance.maxWinnerPoint,
            attendance.attendanceSteps,
            attendance.attendanceCount + 1,
            attendance.date,
            attendance.attendanceSteps
        )

        // The day must lie in 1 to attendanceSteps.size, or the indexing throws. For example, with
        // day 3, a stored count of 2 and a target of 5000, 6000 steps emits next.
        if (mSteps >= attendanceResult.attendanceSteps[day - 1] &&
            attendanceResult.attendanceCount == day
        ) {
            model.nextAttendanceFlow.emit(attendanceResult.attendanceSteps[day - 1] to attendanceResult)
        } else {
            model.resetAttendanceFlow.emit(true)
        }
    }
}
