/*
 * Wraps an Int collector so it can receive AttendanceResult values and forwards each result's
 * attendanceCount, one emit per incoming value.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import kotlinx.coroutines.flow.FlowCollector

class AttendanceCountMapCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<AttendanceResult> {
    override suspend fun emit(value: AttendanceResult) {
        collector.emit(value.attendanceCount)
    }
}
