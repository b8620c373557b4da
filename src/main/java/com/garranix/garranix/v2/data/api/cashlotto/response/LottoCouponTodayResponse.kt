/*
 * Models the Gson-parsed response for today's lotto coupon state, with every JSON key bound by
 * @SerializedName. Each field is nullable, so a key absent from the payload is left null instead
 * of failing. Callers convert the Result into LottoCouponTodayResult with the
 * toLottoCouponTodayResult extension.
 */
package com.garranix.garranix.v2.data.api.cashlotto.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LottoCouponTodayResponse(
    @SerializedName("result")
    val result: Result?,
): ErrorResult() {
    /**
     * clickCount is a mutable ArrayList. The dates are kept as raw strings. lottoCouponToday
     * reuses the nested type of LottoCouponTodayResult and is the only field given a default.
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
        val validDate: String?,
        @SerializedName("lottoCouponToday")
        val lottoCouponToday: LottoCouponTodayResult.LottoCouponToday? = null
    )
}
