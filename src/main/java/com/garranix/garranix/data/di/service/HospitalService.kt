/*
 * Declares the hospital reservation endpoints, with paths resolved against the base URL of
 * whichever Retrofit instance creates it. The methods return parsed bodies directly, so a non-2xx
 * reply surfaces as a thrown HttpException rather than a status the caller can inspect.
 */
package com.garranix.garranix.data.di.service

import com.garranix.garranix.v2.data.api.hospital.response.HospitalCardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalPointInfoResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReceiptRewardResponse
import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HospitalService {

    @GET("reservation/point")
    suspend fun getHospitalPointInfo(): HospitalPointInfoResponse

    @GET("medical/review/count")
    suspend fun getHospitalReviewCount(): HospitalReviewCountResponse

    @GET("reservation/waiting")
    suspend fun getHospitalCardList(): HospitalCardResponse

    /**
     * The map is serialized by the Retrofit instance's converter as the request body, one entry
     * per key.
     */
    @POST("reservation/get-reward")
    suspend fun requestHospitalRewardPoint(
        @Body body: HashMap<String, String>
    ): HospitalReceiptRewardResponse

}
