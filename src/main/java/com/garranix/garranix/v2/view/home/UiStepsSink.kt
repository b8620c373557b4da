/*
 * Shows each step count in the home header with comma grouping and stores it as the fragment's
 * currentSteps. When attendanceSteps contains that count, it asks the view model to reload
 * attendance data.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.vm.MainViewModel

import kotlinx.coroutines.flow.FlowCollector

/** 화면 걸음 수 UI 반영 + 출석 구간 체크. */
internal class UiStepsSink(
    private val f: HomeViewModelFragment,
    private val m: MainViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        f.refreshSteps()
        f.binding.tvHomeHeaderSteps.text = Utils.numberComma(value)
        f.currentSteps = value
        // The check is skipped while there is no attendance result or no attendanceSteps.
        f.attendanceResult?.attendanceSteps?.let {
            val isCurrentPoint = it.contains(value)
            isCurrentPoint.ifTrue { AttendanceCheckAction(m).invoke(true) }
        }
    }
}
