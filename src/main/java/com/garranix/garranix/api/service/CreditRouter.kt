/*
 * Declares the Retrofit endpoints for uploading and reading credit information and for posting KCB
 * requests, and hands them out through the companion's api(). Each method's access_token defaults
 * to the PREF_USER_TOKEN value in PrefUtils preferences, read again on every call. Call results
 * run only when executed or enqueued, and Flowable results run only when subscribed.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.AssetUploadResult
import com.garranix.garranix.api.model.CreditKCBResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.utils.PrefUtils
import io.reactivex.Flowable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class CreditRouter : RetrofitCreator() {
    companion object {
        /**
         * Builds the interface through the inherited createV1.
         */
        fun api(): CreditAPI {
            return createV1(CreditAPI::class.java)
        }
    }

    interface CreditAPI {
        /**
         * Sends value and the token as form fields.
         */
        @FormUrlEncoded
        @POST("creditinfo")
        fun postCreditUpload(@Field("value") value: String,
                             @Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Call<AssetUploadResult>

        /**
         * The token goes in the query string, not the body.
         */
        @GET("kcb")
        fun getUserKcbInfo(@Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Flowable<StringResponse>

        @GET("creditinfo")
        fun getCreditAllList(@Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Flowable<StringResponse>

        /**
         * Because the defaulted access_token comes first, callers who omit it must pass every
         * later field by name.
         */
        @FormUrlEncoded
        @POST("kcb")
        fun postRequestKCBUrl(    @Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
                                  @Field("regCode") regCode: String,
                                  @Field("DI") DI: String,
                                  @Field("birth") birth: String,
                                  @Field("name") name: String,
                                  @Field("gender") gender: String,
                                  @Field("cellPhone") cellPhone: String): Call<CreditKCBResult>

        /**
         * Posts the same form to the same kcb endpoint as postRequestKCBUrl, but returns a
         * Flowable instead of a Call.
         */
        @FormUrlEncoded
        @POST("kcb")
        fun postRequestKCBUrl1(    @Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
                                   @Field("regCode") regCode: String,
                                   @Field("DI") DI: String,
                                   @Field("birth") birth: String,
                                   @Field("name") name: String,
                                   @Field("gender") gender: String,
                                   @Field("cellPhone") cellPhone: String): Flowable<CreditKCBResult>
    }
}
