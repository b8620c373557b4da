/*
 * Declares a suspend endpoint that returns the quiz ID list directly as QuizIdListData. Its access
 * token defaults to the value stored in preferences.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.model.quiz.QuizIdListData
import retrofit2.http.GET
import retrofit2.http.Query

interface QuizApi {

    @GET("quiz/limit-pool")
    suspend fun getQuizIdList(@Query("access_token") accessToken: String =
                                  PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String): QuizIdListData
}
