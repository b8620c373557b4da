/*
 * Adapts a collector of Ints so it can take AttendanceResult values, passing on each result's
 * attendanceCount, one emit per value.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import kotlinx.coroutines.flow.FlowCollector

class AttendanceCountChangeMapCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<AttendanceResult> {
    override suspend fun emit(value: AttendanceResult) {
        collector.emit(value.attendanceCount)
    }
}
