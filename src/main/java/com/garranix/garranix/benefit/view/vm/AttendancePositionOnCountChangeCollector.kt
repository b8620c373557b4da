/*
 * Terminal collector that passes each received Int straight to the view model's
 * scrollToAttendancePosition.
 */
package com.garranix.garranix.benefit.view.vm

import kotlinx.coroutines.flow.FlowCollector

class AttendancePositionOnCountChangeCollector(
    private val viewModel: AttendanceViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.scrollToAttendancePosition(value)
    }
}
