/*
 * Collects today's lotto coupon results and shows the fragment's lotto dialog only while a
 * medicine history or checkup is pending.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * couponToday 신규 수신 시 분기 로직 클래스
 */
internal class LottoCouponFlowCollector(
    private val fragment: HomeFragment
) : FlowCollector<LottoCouponTodayResult> {

    override suspend fun emit(value: LottoCouponTodayResult) {
        onCouponToday(value)
    }

    suspend fun onCouponToday(result: LottoCouponTodayResult) {
        // Either pending flag is enough, and the coupon value itself plays no part in the choice.
        if (fragment.isMedicineHistoryPending || fragment.isCheckupPending) {
            fragment.showLottoDialog()
        }
    }
}
