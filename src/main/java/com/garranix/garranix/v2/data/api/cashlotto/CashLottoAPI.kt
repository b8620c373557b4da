/*
 * Retrofit suspend endpoints for lotto coupons: a GET that fetches today's coupon and a POST that
 * applies one coupon. Both send an access token and a device header, with defaults the caller can
 * override. Both return nullable responses, so callers must handle null.
 */
package com.garranix.garranix.v2.data.api.cashlotto

import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CashLottoAPI {
    @GET("lotto/coupon/today")
    suspend fun getLottoCouponToday(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Header("device") device: String = "android",
    ): LottoCouponTodayResponse?

    @POST("lotto/coupon/applySingle")
    suspend fun postLottoCouponApplySingle(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Header("device") device: String = "android",
        @Body lottoCouponApplySingle: LottoCouponApplySingle?
    ): LottoCouponApplySingleResponse?

}
