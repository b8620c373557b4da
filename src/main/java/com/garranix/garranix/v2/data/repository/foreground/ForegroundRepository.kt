/*
 * Declares the contract for step and badge data: putSteps and the three badge-state getters return
 * a Result that carries success or failure, while the daily-steps methods read and write stored
 * entries looked up by a date string.
 */
package com.garranix.garranix.v2.data.repository.foreground

import com.garranix.garranix.api.model.foreground.PostStepResponse
import com.garranix.garranix.v2.data.api.foreground.response.NotificationBadgeStatusDTO
import com.garranix.garranix.v2.data.api.foreground.response.QuizNotificationBadgeDTO
import com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsResult
import java.util.ArrayList

interface ForegroundRepository {
    suspend fun putSteps(steps: Int): Result<PostStepResponse>

    suspend fun getLottoState(): Result<NotificationBadgeStatusDTO>

    suspend fun getAttendanceState(): Result<NotificationBadgeStatusDTO>

    suspend fun getQuizState(): Result<QuizNotificationBadgeDTO>

    suspend fun insertDailySteps(date: String, steps: Int): Long

    /**
     * Returns null when nothing is stored for the given date.
     */
    suspend fun getDailySteps(date: String): DailyStepsResult?

    suspend fun getDailyStepsList(): ArrayList<DailyStepsResult>?

    suspend fun deleteDailyStepsTable()
}
