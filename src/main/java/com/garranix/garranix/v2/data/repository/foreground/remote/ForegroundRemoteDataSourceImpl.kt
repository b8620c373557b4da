/*
 * Implements the remote contract by running each API call on the IO dispatcher inside runCatching,
 * so network and parsing exceptions come back as failed Results. The API client is created once
 * per instance.
 */
package com.garranix.garranix.v2.data.repository.foreground.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.foreground.PostStepRequest
import com.garranix.garranix.api.model.foreground.PostStepResponse
import com.garranix.garranix.common.extensions.getOrThrow
import com.garranix.garranix.v2.data.api.foreground.ForegroundAPI
import com.garranix.garranix.v2.data.api.foreground.response.NotificationBadgeStatusDTO
import com.garranix.garranix.v2.data.api.foreground.response.QuizNotificationBadgeDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForegroundRemoteDataSourceImpl : ForegroundRemoteDataSource {
    val api = RetrofitCreator.createV3(ForegroundAPI::class.java)

    override suspend fun getAttendanceState(): Result<NotificationBadgeStatusDTO> {
        return withContext(Dispatchers.IO) { kotlin.runCatching { api.getAttendanceState() } }
    }

    override suspend fun getLottoState(): Result<NotificationBadgeStatusDTO> {
        return withContext(Dispatchers.IO) { kotlin.runCatching { api.getLottoState() } }
    }

    override suspend fun getQuizState(): Result<QuizNotificationBadgeDTO> {
        return withContext(Dispatchers.IO) { kotlin.runCatching { api.getQuizState() } }
    }

    override suspend fun putSteps(stepCount: Int): Result<PostStepResponse> {
        // Unlike the badge calls, the step response first passes through the project's getOrThrow
        // extension; any exception it raises is caught by runCatching and returned as a failed
        // Result.
        return withContext(Dispatchers.IO) { kotlin.runCatching { api.putSteps(body = PostStepRequest(stepCount)).getOrThrow() } }
    }


}
