/*
 * Collects Long values and passes each to the view model's sendAttendanceNotification, one call
 * per emitted value.
 */
package com.garranix.garranix.benefit.view.vm

import kotlinx.coroutines.flow.FlowCollector

class AttendanceTimeCollector(
    private val viewModel: AttendanceViewModel
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.sendAttendanceNotification(value)
    }
}
