/*
 * Contract for the server calls behind the foreground layer: three badge-status queries and a step
 * upload, each reporting failure through a Result rather than by throwing.
 */
package com.garranix.garranix.v2.data.repository.foreground.remote

import com.garranix.garranix.api.model.foreground.PostStepResponse
import com.garranix.garranix.v2.data.api.foreground.response.NotificationBadgeStatusDTO
import com.garranix.garranix.v2.data.api.foreground.response.QuizNotificationBadgeDTO

interface ForegroundRemoteDataSource {
    suspend fun getAttendanceState(): Result<NotificationBadgeStatusDTO>
    suspend fun getLottoState(): Result<NotificationBadgeStatusDTO>
    suspend fun getQuizState(): Result<QuizNotificationBadgeDTO>
    suspend fun putSteps(stepCount: Int): Result<PostStepResponse>
}
