/*
 * Handles a Google Fit failure: steps become zero, an error is emitted, foreground start is
 * requested, and attendance reloads when flagged.
 */
package com.garranix.garranix.v2.vm

internal class GoogleFitErrorAttendanceRefreshAlt(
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
