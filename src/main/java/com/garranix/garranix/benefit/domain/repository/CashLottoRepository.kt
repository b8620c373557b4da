/*
 * Declares the domain-side lotto coupon calls, which hand back each outcome as a pair of a
 * nullable result and a nullable ErrorData.
 */
package com.garranix.garranix.benefit.domain.repository

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult

interface CashLottoRepository {
    /**
     * Neither half of the pair is typed non-null, so callers must check both.
     */
    suspend fun getLottoCouponToday(): Pair<LottoCouponTodayResult?, ErrorData?>
    suspend fun postLottoCouponApplySingle(lottoCouponApplySingle: LottoCouponApplySingle): Pair<LottoCouponApplySingleResult?, ErrorData?>
}
