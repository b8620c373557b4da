/*
 * Turns each Int received from a flow into a ScrollToAttendancePosition event and hands it to the
 * view model's triggerEvent.
 */
package com.garranix.garranix.benefit.view.vm

import kotlinx.coroutines.flow.FlowCollector

class AttendancePositionScroller(
    private val viewModel: AttendanceViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.triggerEvent(
            AttendanceEvent.ScrollToAttendancePosition(value)
        )
    }
}
