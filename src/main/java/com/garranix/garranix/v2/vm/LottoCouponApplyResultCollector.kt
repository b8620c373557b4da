/*
 * Publishes a lotto coupon apply result to the model's flow, and initOnce runs only after that
 * emit returns.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult

internal class LottoCouponApplyResultCollector(
    private val model: MainViewModel
) {
    suspend operator fun invoke(result: LottoCouponApplySingleResult) {
        model.lottoApplySingleResultFlow.emit(result)
        model.initOnce()
    }
}
