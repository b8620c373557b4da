/*
 * Routes a click on a benefit attendance box by its current state to the matching view model
 * action.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.benefit.view.BenefitAttendance
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox

class BenefitAttendanceClickHandler(
    private val attendance: BenefitAttendance,
    private val viewModel: AttendanceViewModel
) {
    suspend fun handle() {
        // The state is read once into a local, so the Waiting branch can smart-cast it and read
        // timeCount; states other than Enabled and Waiting do nothing.
        when (val state = attendance.state) {
            AttendanceBox.BoxState.Enabled -> viewModel.checkServerTime()
            is AttendanceBox.BoxState.Waiting -> {
                // Waiting shows a toast carrying the state's timeCount instead of starting a
                // check.
                viewModel.triggerEvent(AttendanceEvent.ShowWaitingToast(state.timeCount))
            }

            else -> Unit
        }
    }
}
