/*
 * Converts the nullable response payload into a LottoCouponTodayResult, with the Java class name
 * fixed as LottoCouponTodayResponseKt.
 */
@file:JvmName("LottoCouponTodayResponseKt")

package com.garranix.garranix.v2.data.api.cashlotto.response

import java.util.ArrayList

/**
 * Each null becomes 0, an empty string, a new empty list or false. For example, a payload missing
 * leftCoupons yields leftCoupons = 0. lottoCouponToday is passed through and can still be null.
 */
fun LottoCouponTodayResponse.Result.toLottoCouponTodayResult(): LottoCouponTodayResult {
    return LottoCouponTodayResult(
        todayCoupons = todayCoupons ?: 0,
        leftCoupons = leftCoupons ?: 0,
        clickCount = clickCount ?: ArrayList(),
        roundNumber = roundNumber ?: 0,
        raffleDate = raffleDate ?: "",
        closeDate = closeDate ?: "",
        roundCoupons = roundCoupons ?: 0,
        badgeCoupons = badgeCoupons ?: 0,
        rewardCoupons = rewardCoupons ?: 0,
        todayAttendance = todayAttendance ?: false,
        validDate = validDate ?: "",
        lottoCouponToday = lottoCouponToday
    )
}
