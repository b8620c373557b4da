/*
 * Stores steps locally by running each DAO call on the IO dispatcher and returning a Result. The
 * DAO comes from the shared database on first access; if it is null, each call skips its work yet
 * still reports success.
 */
package com.garranix.garranix.step.local.source

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.step.data.model.StepData
import com.garranix.garranix.step.data.source.local.StepLocalDataSource
import com.garranix.garranix.step.local.dao.StepDAO
import com.garranix.garranix.step.local.mapper.StepMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StepLocalDataSourceImpl : StepLocalDataSource {
    /**
     * Resolved once on first use, and a null database is cached too.
     */
    private val lazyDao: Lazy<StepDAO?> = lazy {
        GarranixDB.getInstance(GarranixApp.appContext)?.stepDAO()
    }
    val dao: StepDAO?
        get() = lazyDao.value

    /**
     * runCatching turns exceptions thrown inside the block into a failure Result.
     */
    override suspend fun deleteSteps(dateThreshold: String): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            dao?.deleteSteps(dateThreshold)
        }
    }

    // Falls back to the given step count when nothing is stored for that date.
    override suspend fun getStep(recordedAt: String, step: Int): Result<StepData> = runCatching {
        withContext(Dispatchers.IO) {
            // A null DAO also leads to the fallback.
            dao?.getStep(recordedAt)?.let {
                with(StepMapper) { it.toData() }
            } ?: StepData(step, recordedAt)
        }
    }

    override suspend fun insertStep(step: StepData): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            dao?.insertStep(with(StepMapper) { step.toEntity() })
        }
    }
}
