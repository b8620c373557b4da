/*
 * Holds one lotto coupon response: today's and remaining coupon counts, click counts, round
 * number, dates and attendance, plus an optional nested attendance breakdown.
 */
package com.garranix.garranix.v2.data.api.cashlotto.response

import java.util.ArrayList

/**
 * lottoCouponToday defaults to null and its count is nullable, so readers must handle both being
 * absent.
 */
data class LottoCouponTodayResult(
    val todayCoupons: Int,
    val leftCoupons: Int,
    val clickCount: ArrayList<Int>,
    val roundNumber: Int,
    val raffleDate: String,
    val closeDate: String,
    val roundCoupons: Int,
    val badgeCoupons: Int,
    val rewardCoupons: Int,
    val todayAttendance: Boolean,
    val validDate: String,
    val lottoCouponToday: LottoCouponToday? = null
) {
    // How many of today's coupons came from attendance.
    data class LottoCouponToday(val attendanceCouponCount: Int?)
}
