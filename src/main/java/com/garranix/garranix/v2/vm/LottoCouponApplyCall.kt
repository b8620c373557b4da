/*
 * Wraps the attendance value and first-lotto-today string in one coupon application and posts it
 * through the model's repository, returning that call's result.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.api.model.event.LottoCouponApplySingle

internal class LottoCouponApplyCall(
    private val model: MainViewModel,
    private val attendance: Int?,
    private val firstLottoToday: String
) {
    /**
     * A null attendance is passed into the request unchanged.
     */
    suspend operator fun invoke() = model.repo.postLottoCouponApplySingle(
        LottoCouponApplySingle(
            attendance,
            firstLottoToday
        )
    )
}
