/*
 * Reports a Google Fit failure by resetting steps to zero, emitting an error, requesting
 * foreground start, then optionally reloading attendance.
 */
package com.garranix.garranix.v2.vm

internal class GoogleFitErrorAttendanceRefresh(
    private val model: MainViewModel,
    private val attendance: Boolean
) {
    suspend operator fun invoke() {
        model.stepsFlow.emit(0)
        model.emitError("ERROR_GOOGLE_FIT")
        model.requestStartForegroundFlow.emit(true)
        if (attendance) {
            model.getAttendanceData()
        }
    }
}
