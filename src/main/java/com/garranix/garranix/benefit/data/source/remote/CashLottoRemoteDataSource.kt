/*
 * Declares the suspending remote calls for today's lotto coupon and for applying a single coupon,
 * each returning the raw API response type.
 */
package com.garranix.garranix.benefit.data.source.remote

import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResponse

interface CashLottoRemoteDataSource {
    suspend fun getLottoCouponToday(): LottoCouponTodayResponse
    suspend fun postLottoCouponApplySingle(lottoCouponApplySingle: LottoCouponApplySingle): LottoCouponApplySingleResponse
}
