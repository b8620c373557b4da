/*
 * Applies a successful Google Fit reading: syncs it with the model, saves it to preferences,
 * publishes it, reports success, and optionally reloads attendance.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.utils.PrefUtils

internal class GoogleFitStepCountUpdater(
    private val model: MainViewModel,
    private val steps: Int,
    private val attendance: Boolean
) {
    suspend operator fun invoke() {
        model.syncGoogleFitSteps(steps)
        // The saved count matches what is emitted next, so stored and shown values agree.
        PrefUtils.set("PREF_DAILY_STEP_COUNT", steps)
        model.stepsFlow.emit(steps)
        model.emitError("SUCCESS_GOOGLE_FIT")
        if (attendance) {
            model.getAttendanceData()
        }
    }
}
