/*
 * Contract for fetching today's lotto coupon and for applying a single coupon; each call returns a
 * pair of a mapped result and an ErrorData.
 */
package com.garranix.garranix.v2.data.repository.cashlotto

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult

interface CashLottoRepository {


    suspend fun getLottoCouponToday(): Pair<LottoCouponTodayResult?, ErrorData?>

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun postLottoCouponApplySingle(lottoCouponApplySingle: LottoCouponApplySingle): Pair<LottoCouponApplySingleResult?, ErrorData?>

}
