/*
 * Routes each error event by its runtime shape. String events report the Google Fit result:
 * success refreshes steps, and failure refreshes steps, or else shows a toast and a refresh
 * button. Pair events are dispatched on their second element: reload attendance, re-read fit data,
 * or show the first element as a snackbar. Any other value is ignored.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.vm.MainViewModel

import kotlinx.coroutines.flow.FlowCollector

/** 에러/구글핏 이벤트 처리. */
internal class ErrorEventSink(
    private val f: HomeViewModelFragment,
    private val m: MainViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is String -> when (value) {
                "SUCCESS_GOOGLE_FIT" -> f.refreshSteps()
                "ERROR_GOOGLE_FIT" -> if (f.isGoogleAccountMissing() == true) {
                    f.refreshSteps()
                } else {
                    GarranixApp.string(R.string.s_common_error_google_fitness).toToast(f.context)
                    f.binding.ivHomeHeaderRefreshSteps.visible()
                }
            }
            is Pair<*, *> -> when (value.second) {
                MainViewModel.ERROR_CODE_ATTENDANCE_NOT_MATCHED_DATE -> m.getAttendanceData()
                MainViewModel.ERROR_CODE_ATTENDANCE_DUPLICATED -> f.activity?.let {
                    f.viewModel.readFitData(it, true)
                }
                "ERROR_TYPE_HOSPITAL_REWARD_POINT" -> (value.first as? String)?.let {
                    f.toSnackBar(it)
                }
            }
        }
    }
}
