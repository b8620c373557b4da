/*
 * Forwards attendance error data unchanged to the view model's error emitter.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.ErrorData

internal class AttendanceErrorHandler(private val model: MainViewModel) {
    suspend operator fun invoke(data: ErrorData) {
        model.emitError(data)
    }
}
