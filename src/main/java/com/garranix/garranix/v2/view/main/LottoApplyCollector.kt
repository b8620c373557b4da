/*
 * Feeds the view model's lotto apply results to a coupon-applied collector built for this
 * activity.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.v2.vm.MainViewModel

suspend fun MainV2Activity.LottoApplyCollector(
    model: MainViewModel
) {
    model.lottoApplySingleResult.collect(LottoCouponAppliedCollector(this))
}
