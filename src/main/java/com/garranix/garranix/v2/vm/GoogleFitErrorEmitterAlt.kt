/*
 * On Google Fit failure, zeroes steps, emits the error and requests foreground start.
 */
package com.garranix.garranix.v2.vm

internal class GoogleFitErrorEmitterAlt(
    private val model: MainViewModel
) {
    suspend operator fun invoke() {
        model.stepsFlow.emit(0)
        model.emitError("ERROR_GOOGLE_FIT")
        model.requestStartForegroundFlow.emit(true)
    }
}
