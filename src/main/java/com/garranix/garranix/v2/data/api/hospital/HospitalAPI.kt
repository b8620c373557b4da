/*
 * Declares the Retrofit endpoints for hospital reservation data: waiting cards, point info, review
 * count and reward requests. Three of the methods send the stored user token as an access_token
 * header, which is read on each call when the caller leaves it out. The review count call sends no
 * header. Each method suspends and may return null.
 */
package com.garranix.garranix.v2.data.api.hospital

import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalPointInfoResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReceiptRewardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface HospitalAPI {
    /**
     * The default token comes from the PREF_USER_TOKEN preference, or an empty string when none is
     * stored; the response is turned into cards by toHospitalCardList.
     */
    @GET("reservation/waiting")
    suspend fun getHospitalCardList(
        @Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String,
    ): HospitalCardResponse?

    @GET("reservation/point")
    suspend fun getHospitalPointInfo(
        @Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String,
    ): HospitalPointInfoResponse?

    @GET("medical/review/count")
    suspend fun getHospitalReviewCount(): HospitalReviewCountResponse?

    @POST("reservation/get-reward")
    suspend fun requestHospitalRewardPoint(
        @Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String,
        @Body body: HashMap<String, String>
    ): HospitalReceiptRewardResponse?
}
