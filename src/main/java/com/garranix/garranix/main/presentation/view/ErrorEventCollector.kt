/*
 * Reacts to emitted error values for the home screen. Each of four known lotto error codes sets
 * its own flag on the fragment and then asks the lotto view model for today's coupon again. Any
 * other value, string or not, is only logged.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.CLog
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEventCollector constructor(
  private val fragment: HomeFragment
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Non-string values, including null, are logged through toString, so a null prints as "null".
    when (value) {
      is String -> {
        when (value) {
          "ERROR_LOTTO_DB" -> {
            fragment.lottoDbError = true
            fragment.lottoViewModel.getLottoCouponToday()
          }
          "ERROR_LOTTO_COUPON" -> {
            fragment.lottoCouponError = true
            fragment.lottoViewModel.getLottoCouponToday()
          }
          "ERROR_LOTTO_TODAY_CHECK_NOT_FOUND" -> {
            fragment.lottoTodayCheckNotFound = true
            fragment.lottoViewModel.getLottoCouponToday()
          }
          "ERROR_LOTTO_INVALID_APPLY_CALL" -> {
            fragment.lottoInvalidApplyCall = true
            fragment.lottoViewModel.getLottoCouponToday()
          }
          else -> CLog.e("EMITTED_ERROR:", value)
        }
      }
      else -> CLog.e("EMITTED_ERROR:", value.toString())
    }
  }
}
