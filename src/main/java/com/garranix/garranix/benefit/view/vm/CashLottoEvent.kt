/*
 * Defines the events a cash lotto screen handles: showing a square banner ad, whose direct banner
 * info may be null, and starting the click animation.
 */
package com.garranix.garranix.benefit.view.vm

import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult

sealed interface CashLottoEvent {
    // 스퀘어 배너 광고
    data class ShowSquareBannerAd(
        val directBannerInfo: LottoCouponApplySingleResult.ApplySingleSquareBannerResult?
    ): CashLottoEvent

    data object StartCashLottoClickAnimation: CashLottoEvent
}
