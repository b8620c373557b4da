/*
 * Zeroes the step count, emits the Google Fit error, then requests a foreground start.
 */
package com.garranix.garranix.v2.vm

suspend fun MainViewModel.emitGoogleFitError() {
    stepsFlow.emit(0)
    emitError("ERROR_GOOGLE_FIT")
    requestStartForegroundFlow.emit(true)
}
