/*
 * Pushes AttendanceResult values into a MutableSharedFlow; emit may suspend when that flow's
 * buffer is full and its overflow policy is to suspend.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import kotlinx.coroutines.flow.MutableSharedFlow

class AttendanceResultEmitter(
    private val attendance: MutableSharedFlow<AttendanceResult>
) {
    suspend fun emit(value: AttendanceResult) {
        attendance.emit(value)
    }
}
