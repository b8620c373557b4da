/*
 * Signals a Google Fit failure: steps reset to zero, error emitted, foreground start requested.
 */
package com.garranix.garranix.v2.vm

internal class GoogleFitErrorEmitter(
    private val model: MainViewModel
) {
    suspend operator fun invoke() {
        model.stepsFlow.emit(0)
        model.emitError("ERROR_GOOGLE_FIT")
        model.requestStartForegroundFlow.emit(true)
    }
}
