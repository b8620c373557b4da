/*
 * Declares a Retrofit service for insurance claim endpoints: listing claim companies, reading a
 * company's required info and terms, posting a claim with images as multipart, and reading total,
 * rolling, list and detail data. Callers get the proxy from the companion's api() and subscribe to
 * the RxJava Flowable each method returns. Every method defaults its access_token query to the
 * value stored under PREF_USER_TOKEN, falling back to an empty string when nothing is stored, and
 * this default is read anew at each call that omits the token.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.InsuranceClaimDetailResult
import com.garranix.garranix.api.model.InsuranceClaimListResult
import com.garranix.garranix.api.model.InsuranceClaimRollingResult
import com.garranix.garranix.api.model.InsuranceClaimTotalResult
import com.garranix.garranix.model.InsuranceClaimCompany
import com.garranix.garranix.model.InsuranceClaimCompanyRequireInfo
import com.garranix.garranix.model.InsuranceClaimResult
import com.garranix.garranix.model.InsuranceClaimTOS
import com.garranix.garranix.utils.PrefUtils

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

class InsuranceClaimRouter : RetrofitCreator() {

    companion object {
        /**
         * A call to api() returns whatever RetrofitCreator's createV1 yields for this interface.
         */
        fun api() = createV1(InsuranceClaimAPI::class.java)
    }

    interface InsuranceClaimAPI {

        @GET("insurance/invoices/env")
        fun getInsuranceComapnyList(
                @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<InsuranceClaimCompany>

        /**
         * The code argument is substituted into the {code} path segment.
         */
        @GET("insurance/invoices/env/{code}")
        fun getInsuranceComapnyNeedInfo(
                @Path("code") code: String,
                @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<InsuranceClaimCompanyRequireInfo>

        /**
         * The withHtmlLayout query is sent as the literal string "false" unless the caller passes
         * another value.
         */
        @GET("insurance/invoices/env/{code}/terms")
        fun getInsuranceComapnyTOS(
                @Path("code") code: String,
                @Query("withHtmlLayout") withHtmlLayout: String = "false",
                @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<InsuranceClaimTOS>

        @Multipart
        @POST("insurance/invoices/")
        fun postClaim(
                @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String,
                @Part("invoicesInfo") invoicesInfo: RequestBody,
                @Part imageList: List<MultipartBody.Part>
        ): Flowable<InsuranceClaimResult>

        @GET("insurance/invoices/advertise/total")
        fun getInsuranceClaimTotalInfo(
                @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<InsuranceClaimTotalResult>


        //rolling 용 리스트 가져옴
        @GET("insurance/invoices/advertise/rolling")
        fun getInsuranceClaimRolling(
                @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<InsuranceClaimRollingResult>

        //전체 리스트 가져옴
        @GET("insurance/invoices")
        fun getInsuranceClaimList(
                @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<InsuranceClaimListResult>

        //진료비계산서영수증 리퀘스트 ID로 상세정보 가져오기
        @GET("insurance/invoices/{invoiceReqID}")
        fun getInsuranceClaimDetailInfo(
                @Path("invoiceReqID") invoiceReqID: String,
                @Query("access_token") access_token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<InsuranceClaimDetailResult>

    }
}
