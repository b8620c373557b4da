/*
 * Implements the repository by routing each call to one of two sources: step uploads and
 * badge-state queries go to the remote source, and daily-steps storage goes to the local source.
 * No caching happens here, so each call reaches its source directly. Writes convert
 * DailyStepsResult into an entity, and reads convert entities back, so callers only handle
 * DailyStepsResult values.
 */
package com.garranix.garranix.v2.data.repository.foreground

import com.garranix.garranix.api.model.foreground.PostStepResponse
import com.garranix.garranix.v2.data.api.foreground.response.NotificationBadgeStatusDTO
import com.garranix.garranix.v2.data.api.foreground.response.QuizNotificationBadgeDTO
import com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsResult
import com.garranix.garranix.v2.data.database.foreground.entity.toDailyStepsEntity
import com.garranix.garranix.v2.data.database.foreground.entity.toDailyStepsResult
import com.garranix.garranix.v2.data.database.foreground.entity.toDailyStepsResultList
import com.garranix.garranix.v2.data.repository.foreground.local.ForegroundLocalDataSource
import com.garranix.garranix.v2.data.repository.foreground.local.ForegroundLocalDataSourceImpl
import com.garranix.garranix.v2.data.repository.foreground.remote.ForegroundRemoteDataSource
import com.garranix.garranix.v2.data.repository.foreground.remote.ForegroundRemoteDataSourceImpl
import java.util.ArrayList

class ForegroundRepositoryImpl : ForegroundRepository {
    /**
     * Each repository instance creates its own pair of sources.
     */
    private val remoteDataSource: ForegroundRemoteDataSource = ForegroundRemoteDataSourceImpl()
    private val localDataSource: ForegroundLocalDataSource = ForegroundLocalDataSourceImpl()

    /**
     * Returns the remote Result unchanged, so failures reach the caller without retry.
     */
    override suspend fun putSteps(steps: Int): Result<PostStepResponse> {
        return remoteDataSource.putSteps(steps)
    }

    override suspend fun getLottoState(): Result<NotificationBadgeStatusDTO> {
        return remoteDataSource.getLottoState()
    }

    override suspend fun getAttendanceState(): Result<NotificationBadgeStatusDTO> {
        return remoteDataSource.getAttendanceState()
    }

    override suspend fun getQuizState(): Result<QuizNotificationBadgeDTO> {
        return remoteDataSource.getQuizState()
    }

    override suspend fun insertDailySteps(date: String, steps: Int): Long {
        return localDataSource.insertDailySteps(
            DailyStepsResult(date, steps).toDailyStepsEntity()
        )
    }

    override suspend fun getDailySteps(date: String): DailyStepsResult? {
        return localDataSource.getDailySteps(date)?.toDailyStepsResult()
    }

    override suspend fun getDailyStepsList(): ArrayList<DailyStepsResult>? {
        // A null list from the local source yields null, and null elements are dropped before
        // conversion, so the result can be shorter than the stored list.
        return localDataSource.getDailyStepsList()?.filterNotNull()?.toDailyStepsResultList()
    }

    override suspend fun deleteDailyStepsTable() {
        localDataSource.deleteDailyStepsTable()
    }
}
