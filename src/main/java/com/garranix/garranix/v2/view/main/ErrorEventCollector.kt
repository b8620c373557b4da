/*
 * Reacts to error codes emitted as strings by setting a flag on the activity and, for the lotto
 * codes, asking the view model to fetch today's lotto coupon again.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.utils.CLog
import com.garranix.garranix.v2.vm.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorEventCollector(
    private val activity: MainV2Activity,
    private val viewModel: MainViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and non-string values match no branch and fall through to the log; for example, an
        // emitted Int 5 is logged as "5", and null as "null".
        when (value?.let { it as? String }) {
            "ERROR_LOTTO_TODAY_CHECK_NOT_FOUND" -> {
                activity.isLottoTooltipShown = true
                viewModel.getLottoCouponToday()
            }
            "ERROR_LOTTO_INVALID_APPLY_CALL" -> {
                activity.isNoticeShown = true
                viewModel.getLottoCouponToday()
            }
            "ERROR_GOOGLE_FIT" -> {
                // Passes null to the activity's step-count update instead of a count.
                activity.updateStepCount(null)
            }
            "ERROR_LOTTO_DB" -> {
                activity.isGoogleFitConnected = true
                viewModel.getLottoCouponToday()
            }
            "ERROR_LOTTO_COUPON" -> {
                activity.isTesterMode = true
                viewModel.getLottoCouponToday()
            }
            else -> {
                CLog.e("EMITTED_ERROR:", value.toString())
            }
        }
    }
}
