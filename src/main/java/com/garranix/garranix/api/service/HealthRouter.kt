/*
 * Declares the Retrofit endpoints for treatment records and insurance data, built through api()
 * with the inherited createV1. Every method defaults access_token to the PREF_USER_TOKEN
 * preference, read when the method is called, so the stored token is sent unless the caller passes
 * another.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.AssetUploadResult
import com.garranix.garranix.api.model.MedicineResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.utils.PrefUtils

import io.reactivex.Flowable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class HealthRouter : RetrofitCreator() {
    companion object {
        fun api(): HealthAPI {
            return createV1(HealthAPI::class.java)
        }
    }

    interface HealthAPI {
        /**
         * The GET methods send the token as a query parameter, while the form POSTs send it as a
         * field.
         */
        @GET("treatment")
        fun getMedicineList(
            @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<MedicineResult>

        @FormUrlEncoded
        @POST("treatment")
        fun postMedicineUpload(
            @Field("treat") treat: String,
            @Field("jinds") jinds: String,
            @Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<AssetUploadResult>

        /**
         * This method returns a Call rather than a Flowable, so nothing is sent until the caller
         * executes or enqueues it.
         */
        @FormUrlEncoded
        @POST("insurance/upload")
        fun postInsuranceAllUpload(
            @Field("value") value: String,
            @Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Call<AssetUploadResult>

        @GET("insurance/getList")
        fun getInsuranceAllList(
            @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<StringResponse>
    }
}
