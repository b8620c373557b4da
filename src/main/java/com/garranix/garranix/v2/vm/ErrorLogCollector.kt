/*
 * Logs an error's code and message joined by two colons. It then emits false on the debug
 * attendance-deleted flow.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.utils.CLog

internal class ErrorLogCollector(private val model: MainViewModel) {
    suspend operator fun invoke(data: ErrorData) {
        CLog.e("${data.code}::${data.message}")
        model.debugAttendanceDeletedFlow.emit(false)
    }
}
