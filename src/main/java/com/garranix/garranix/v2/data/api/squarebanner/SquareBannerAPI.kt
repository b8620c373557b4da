/*
 * Declares Retrofit suspend endpoints that fetch square and benefit banner orders for an integer
 * key and post a square banner log, so each call must run inside a coroutine.
 */
package com.garranix.garranix.v2.data.api.squarebanner

import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.ad.response.BenefitAdBannerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.SquareBannerResponse

interface SquareBannerAPI {

    @GET("ad/squareBanner")
    suspend fun getAdOrder(
        @Query("key") key: Int,
    ): SquareBannerResponse

    @GET("ad/benefitBanner")
    suspend fun getBenefitAdBannerOrder(@Query("key") key: Int): BenefitAdBannerResponse

    /**
     * When the caller omits the token, the default reads the stored PREF_USER_TOKEN preference on
     * each call, falling back to an empty string.
     */
    @POST("banner/log")
    suspend fun postSquareBannerLog(
        @Header("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
        @Header("device") device: String = "android",
        @Body squareBannerLog: SquareBannerLog
    ): StringResponse
}
