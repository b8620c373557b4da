/*
 * Declares the medical checkup endpoints for reading results, uploading results and reading a risk
 * analysis for a given date, each returning an RxJava Flowable. Callers get an implementation only
 * through api(), which hands the interface to RetrofitCreator.createV1. Every method's
 * access_token parameter has a default value read from the PREF_USER_TOKEN preference, so callers
 * usually pass only the data arguments.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.CheckupAnalysisRiskResult
import com.garranix.garranix.api.model.ScrappingUploadResult
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.utils.PrefUtils
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class MedicalCheckupRouter : RetrofitCreator() {

    /**
     * Kotlin evaluates default arguments on every call that omits them, so each request reads the
     * token stored at that moment, not when the proxy was created.
     */
    interface MedicalCheckupAPI {

        // 의료 검진 결과 조회
        @GET("checkup")
        fun getMedicalCheckupInfo(
                @Query("access_token") access_token: String =
                    PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String
        ): Flowable<StringResponse>

        // 의료 검진 결과 업로드
        @FormUrlEncoded
        @POST("checkup")
        fun postMedicalCheckupUpload(
                @Field("value") value: String,
                @Field("access_token") access_token: String =
                    PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String
        ): Flowable<ScrappingUploadResult>

        // 의료 검진 위험 분석 결과 조회
        @GET("checkup/analysis/risk")
        fun getMedicalCheckupAnalysisRisk(@Query("date") date: String,
                @Query("access_token") access_token: String =
                    PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String
        ): Flowable<CheckupAnalysisRiskResult>

    }

    companion object {
        /**
         * Usage example: MedicalCheckupRouter.api().getMedicalCheckupAnalysisRisk(date) sends
         * checkup/analysis/risk with date and the stored token as query values.
         */
        fun api(): MedicalCheckupAPI = RetrofitCreator.createV1(MedicalCheckupAPI::class.java)
    }
}
