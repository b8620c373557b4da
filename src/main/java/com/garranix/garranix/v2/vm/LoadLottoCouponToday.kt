/*
 * Fetches today's lotto coupons on the IO dispatcher, then sends the result to the success or
 * error handler back on the caller's context.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.loadLottoCouponToday() {
    withContext(Dispatchers.IO) { fetchLottoCouponTodayIo() }
        .result(
            onSuccess = { handleLottoCouponSuccess(it) },
            onError = { handleLottoCouponError(it) }
        )
}
