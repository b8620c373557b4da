/*
 * Declares Retrofit endpoints that upload and fetch account, card and loan records, plus one
 * event-status update, each authenticated by an access_token. Callers get an implementation from
 * AssetRouter.api(), which passes the interface to RetrofitCreator.createV1. Every method defaults
 * the token to the saved PREF_USER_TOKEN preference, so a token should be stored before they are
 * called without one.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.AssetUploadResult
import com.garranix.garranix.api.model.BasicJsonResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.utils.PrefUtils
import io.reactivex.Flowable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

class AssetRouter : RetrofitCreator() {

    /**
     * Kotlin evaluates default arguments at each call, so the stored token is read again every
     * time a method is called without one. Upload methods return a Call, which the caller must
     * execute or enqueue. The other methods return Flowable streams.
     */
    interface AssetAPI {
        /**
         * Sends flag and access_token as form fields in a PUT body. Flag is the string "false"
         * unless a value is passed.
         */
        @FormUrlEncoded
        @PUT("event/status/initfront")
        fun putPointAd(@Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
                       @Field("flag") value: String = "false"): Flowable<BasicJsonResult>

        // 입출금 내역 등록
        @FormUrlEncoded
        @POST("property/upload/account")
        fun postAccountUpload(@Field("value") value: String,
                              @Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Call<AssetUploadResult>

        // 카드 사용내역 등록
        @FormUrlEncoded
        @POST("property/upload/card")
        fun postCardUpload(@Field("value") value: String,
                           @Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Call<AssetUploadResult>

        // 대출 내역 등록
        @FormUrlEncoded
        @POST("property/upload/loan")
        fun postLoanUpload(@Field("value") value: String,
                           @Field("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Call<AssetUploadResult>


        // 입출금 통계 및 내역 가져오기
        @GET("property/getList/account")
        fun getAssetAccountList(@Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Flowable<StringResponse>

        // 카드 사용 통계 및 내역 가져오기
        @GET("property/getList/card")
        fun getAssetCardList(@Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Flowable<StringResponse>

        // 대출 통계 및 내역 가져오기
        @GET("property/getList/loan")
        fun getAssetCardLoanList(@Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String): Flowable<StringResponse>

    }

    companion object {
        /**
         * On every call, this delegates to RetrofitCreator.createV1 to build the AssetAPI
         * implementation.
         */
        fun api(): AssetAPI {
            return RetrofitCreator.createV1(AssetAPI::class.java)
        }
    }

}
