/*
 * Gson model for today's lotto coupon status. It extends ErrorResult and wraps a nullable result
 * of coupon counts, round details, attendance and dates under the result key.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LottoCouponTodayResult(
    @SerializedName("result")
    val result: Result?
) : ErrorResult() {
    /**
     * Every field is nullable, so a missing key yields null rather than 0 or false. The dates stay
     * raw strings and are not parsed here. clickCount is a java.util.ArrayList of integers.
     */
    data class Result(
        @SerializedName("todayCoupons")
        val todayCoupons: Int?,
        @SerializedName("leftCoupons")
        val leftCoupons: Int?,
        @SerializedName("clickCount")
        val clickCount: ArrayList<Int>?,
        @SerializedName("roundNumber")
        val roundNumber: Int?,
        @SerializedName("raffleDate")
        val raffleDate: String?,
        @SerializedName("closeDate")
        val closeDate: String?,
        @SerializedName("roundCoupons")
        val roundCoupons: Int?,
        @SerializedName("badgeCoupons")
        val badgeCoupons: Int?,
        @SerializedName("rewardCoupons")
        val rewardCoupons: Int?,
        @SerializedName("todayAttendance")
        val todayAttendance: Boolean?,
        @SerializedName("validDate")
        val validDate: String?
    )
}
