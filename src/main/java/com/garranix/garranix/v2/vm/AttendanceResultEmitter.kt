/*
 * Publishes an attendance result on the view model's attendance flow. It then logs the result's
 * string form at error level.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult

internal class AttendanceResultEmitter(private val model: MainViewModel) {
    suspend operator fun invoke(result: AttendanceResult) {
        model.getAttendanceFlow.emit(result)
        CLog.e("$result")
    }
}
