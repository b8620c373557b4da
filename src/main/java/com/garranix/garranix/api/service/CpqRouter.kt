/*
 * Declares the Retrofit endpoints for listing quizzes, reading one quiz and posting answers, and
 * hands out an implementation through the companion's api(). Endpoints come either as RxJava
 * Flowables or as suspend functions, and their results use models from two packages. Credentials
 * default from shared preferences: the user token under PREF_USER_TOKEN and the device id under
 * PREF_APP_GOOGLE_AD_ID. These are read each time a call omits them, and fall back to an empty
 * string when unset.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.CpqAnswerResult
import com.garranix.garranix.model.cqp.CpqQuizDetailResult
import com.garranix.garranix.model.cqp.CpqQuizListResult
import com.garranix.garranix.utils.PrefUtils
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no instance state; callers go through the companion's api() instead of building a router.
 */
class CpqRouter : RetrofitCreator() {
    interface CpqAPI {
        /**
         * The token travels as the access_token query parameter, and {coming} picks the list path
         * segment. live, lastDate and ids are passed through unchanged.
         */
        @GET("quiz/list/{coming}")
        fun getQuizList(@Path("coming") coming: String,
                        @Query("live") live: String,
                        @Query("lastDate") lastDate: String,
                        @Query("ids") ids: String,
                        @Query("access_token") access_token: String
                        = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<CpqQuizListResult>

        // The same list in the newest model. skipQuizIdList is a CharSequence only so that this
        // suspend form and the Flowable form above can stand side by side.
        @GET("quiz/list/{type}")
        suspend fun getQuizList(@Path("type") type: String,
                                @Query("live") ox: String,
                                @Query("lastDate") beginDate: String,
                                @Query("ids") skipQuizIdList: CharSequence,
                                @Query("access_token") access_token: String
                                = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): com.garranix.garranix.api.model.cpq.CpqQuizListResult

        /**
         * Both detail calls hit quiz/{id}; this one also sends the stored device id and parses the
         * reply into the model.cqp result.
         */
        @GET("quiz/{id}")
        fun getQuizDetail(@Path("id") id: String,
                          @Query("deviceId") deviceId: String
                          = PrefUtils.preferences.getString("PREF_APP_GOOGLE_AD_ID", "") as String,
                          @Query("access_token") access_token: String
                          = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<CpqQuizDetailResult>

        /** The newest screens (the save-place mission) read the detail in the model.cpq.domain form. */
        @GET("quiz/{id}")
        fun getCpqQuizDetail(@Path("id") id: String,
                             @Query("type") type: String,
                             @Query("access_token") access_token: String
                             = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<com.garranix.garranix.api.model.cpq.CpqQuizDetailResult>

        /**
         * questionId defaults to quizId, so a single-question quiz needs only named arguments,
         * e.g. postAnswer(quizId = "7", answer = "A") posts questionId 7. All fields go
         * form-encoded in the POST body.
         */
        @FormUrlEncoded
        @POST("quiz/answer")
        suspend fun postAnswer(@Field("quizId") quizId: String,
                               @Field("questionId") questionId: String = quizId,
                               @Field("answer") answer: String,
                               @Field("deviceId") deviceId: String
                               = PrefUtils.preferences.getString("PREF_APP_GOOGLE_AD_ID", "") as String,
                               @Field("access_token") access_token: String
                               = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): com.garranix.garranix.api.model.cpq.CpqAnswerResult

        /**
         * This is the same POST as postAnswer, but questionId has no default and the reply arrives
         * as a Flowable of the api.model CpqAnswerResult.
         */
        @FormUrlEncoded
        @POST("quiz/answer")
        fun postAnswerData(@Field("quizId") quizId: String,
                           @Field("questionId") questionId: String,
                           @Field("answer") answer: String,
                           @Field("deviceId") deviceId: String
                           = PrefUtils.preferences.getString("PREF_APP_GOOGLE_AD_ID", "") as String,
                           @Field("access_token") access_token: String
                           = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
        ): Flowable<CpqAnswerResult>
    }

    companion object {
        /**
         * Passes the CpqAPI interface class to createV1. The preference-backed defaults are still
         * read on each call, not when this object is made.
         */
        fun api(): CpqAPI {
            return createV1(CpqAPI::class.java)
        }
    }
}
