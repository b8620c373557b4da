/*
 * Maps an AttendanceResult flow to a flow of attendance counts by collecting the source with an
 * AttendanceCountMapCollector wrapped around the downstream collector.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AttendanceCountMapFlow(
    private val flow: Flow<AttendanceResult>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(AttendanceCountMapCollector(collector))
    }
}
