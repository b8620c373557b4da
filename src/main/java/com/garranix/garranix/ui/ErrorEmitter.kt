/*
 * On error, emits zero to the view model's review count flow, then logs the error message.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.utils.CLog

class ErrorEmitter(private val model: CommonViewModel) {
    suspend operator fun invoke(error: ErrorData) {
        model.reviewCountFlow.emit(0)
        CLog.e(error.message.toString())
    }
}
