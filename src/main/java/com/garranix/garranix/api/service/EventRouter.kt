/*
 * Declares the event HTTP endpoints (lucky-cash roulette, square banner logging and lotto coupons)
 * as a Retrofit interface, built through two RetrofitCreator factories. Callers get an EventAPI
 * from v1API or v2API, then call methods returning RxJava Flowable or Single streams. Each access
 * token defaults to the PREF_USER_TOKEN preference, so the stored token is read when a call is
 * made, not when the interface is built.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.LottoCouponApplySingleResult
import com.garranix.garranix.api.model.LottoCouponTodayResult
import com.garranix.garranix.api.model.RouletteResult
import com.garranix.garranix.api.model.RouletteWinner
import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.api.model.event.LottoBannersResult
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.utils.PrefUtils
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

class EventRouter : RetrofitCreator() {

    /**
     * Kotlin default arguments are filled in at each call from Kotlin code, so the preference is
     * read again every time and a token saved later is picked up; an unset preference sends an
     * empty token.
     */
    interface EventAPI {
        @GET("luckyCash/winners")
        fun getWinnerList(
            @Query("access_token") accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        ): Flowable<RouletteWinner>

        /**
         * Form-encoded POST, so the token and osType travel as body fields rather than in the
         * query string used by the GET endpoints.
         */
        @FormUrlEncoded
        @POST("luckyCash/interstitial")
        fun postRouletteInterstitial(
            @Field("access_token") accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            @Field("osType") osType: String = "android"
        ): Flowable<RouletteResult>

        @GET("luckyCash/interstitial")
        fun getRouletteCanPlay(
            @Query("access_token") accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        ): Flowable<RouletteResult>

        /**
         * Sends the token and device as headers and the SquareBannerLog as the request body;
         * device defaults to android here but has no default on the lotto header calls below.
         */
        @POST("banner/log")
        fun postSquareBannerLog(
            @Header("access_token") accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            @Header("device") device: String = "android",
            @Body squareBannerLog: SquareBannerLog) : Single<StringResponse>

        @GET("lotto/coupon/today")
        fun getLottoCouponToday(
            @Header("access_token") accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            @Header("device") device: String
        ): Flowable<LottoCouponTodayResult>

        @GET("lotto/round/banners")
        fun getLottoBanners(
            @Query("access_token") accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Single<LottoBannersResult>

        @POST("lotto/coupon/applySingle")
        fun postLottoCouponApplySingle(
            @Header("access_token") accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
            @Header("device") device: String,
            @Body lottoCouponApplySingle: LottoCouponApplySingle): Flowable<LottoCouponApplySingleResult>

        @DELETE("lotto/coupon/reset")
        fun deleteLottoCouponReset(
            @Header("access_token") accessToken: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Single<BooleanResult>
    }

    companion object {
        /**
         * Both factories pass the same EventAPI interface and differ only in which RetrofitCreator
         * builder is used.
         */
        fun v1API() = RetrofitCreator.createV1(EventAPI::class.java)

        fun v2API() = RetrofitCreator.createV2(EventAPI::class.java)
    }

}
