/*
 * Caches each lottoTodayCoupon value on the activity and redraws its lotto badge; collect suspends
 * until the flow ends.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.v2.vm.MainViewModel

class LottoTodayCouponCollector(
    private val model: MainViewModel,
    private val activity: MainV2Activity,
    ) {
    suspend fun collect() {
        model.lottoTodayCoupon.collect {
            activity.lottoCouponCount = it
            activity.updateLottoBadge(it)
        }
    }
}
