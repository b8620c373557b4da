/*
 * Declares Retrofit suspend endpoints under user/foreground that report badge, quiz and allowance
 * status and upload step counts. Each call sends an access_token header. Unless the caller passes
 * one, the token is read from preferences every time a call is made, so a newly stored token
 * applies to the next request.
 */
package com.garranix.garranix.v2.data.api.foreground

import com.garranix.garranix.api.model.foreground.PostStepRequest
import com.garranix.garranix.api.model.foreground.PostStepResponse
import com.garranix.garranix.benefit.remote.model.IsAllowanceBroadcastOnAirDTOResult
import com.garranix.garranix.benefit.remote.model.IsSolvedAllAllowanceQuizDTOResult
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.foreground.response.NotificationBadgeStatusDTO
import com.garranix.garranix.v2.data.api.foreground.response.QuizNotificationBadgeDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

interface ForegroundAPI {
    @GET("user/foreground/quiz")
    suspend fun getQuizState(
        @Header("access_token") access_token: String = getStoredUserToken()
    ): QuizNotificationBadgeDTO

    @GET("user/foreground/lotto")
    suspend fun getLottoState(
        @Header("access_token") access_token: String = getStoredUserToken()
    ): NotificationBadgeStatusDTO

    /**
     * Only this endpoint returns Response, so a non-2xx status comes back for the caller to
     * inspect. The other endpoints return the body directly, and Retrofit's suspend handling
     * throws on an HTTP error.
     */
    @PUT("user/foreground/step")
    suspend fun putSteps(
        @Header("access_token") access_token: String = getStoredUserToken(),
        @Body body: PostStepRequest
    ): Response<PostStepResponse>

    /**
     * Shares NotificationBadgeStatusDTO with getLottoState, so both parse the same result.status
     * shape.
     */
    @GET("user/foreground/attendance")
    suspend fun getAttendanceState(
        @Header("access_token") access_token: String = getStoredUserToken()
    ): NotificationBadgeStatusDTO

    @GET("user/foreground/allowance-broadcast")
    suspend fun isAllowanceBroadcastOnAir(
        @Header("access_token") access_token: String = getStoredUserToken()
    ): IsAllowanceBroadcastOnAirDTOResult

    @GET("user/foreground/allowance-quiz")
    suspend fun isSolvedAllAllowanceQuiz(
        @Header("access_token") access_token: String = getStoredUserToken()
    ): IsSolvedAllAllowanceQuizDTOResult

    /**
     * Returns the empty default when no token is stored; the !! throws only if getString returns
     * null despite that default.
     */
    private fun getStoredUserToken() = PrefUtils.preferences.getString("PREF_USER_TOKEN", "")!!
}
