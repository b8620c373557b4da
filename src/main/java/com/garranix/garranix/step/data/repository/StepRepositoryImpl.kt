/*
 * Adapts the local step source to the domain repository, converting between Step and the data
 * model through StepMapper and passing the source's Result back up.
 */
package com.garranix.garranix.step.data.repository

import com.garranix.garranix.step.data.mapper.StepMapper
import com.garranix.garranix.step.data.source.local.StepLocalDataSource
import com.garranix.garranix.step.domain.model.Step
import com.garranix.garranix.step.domain.repository.StepRepository
import com.garranix.garranix.step.local.source.StepLocalDataSourceImpl

class StepRepositoryImpl : StepRepository {

    /**
     * Built on first use, so each repository instance gets its own local source only when a method
     * is first called.
     */
    val local: StepLocalDataSource by lazy { StepLocalDataSourceImpl() }

    override suspend fun insertStep(step: Step): Result<Unit> {
        return local.insertStep(with(StepMapper) { step.toData() })
    }

    override suspend fun getStep(recordedAt: String, defaultValue: Int): Result<Step> {
        val result = local.getStep(recordedAt, defaultValue)

        return if (result.isSuccess) {
            // Mapping runs inside runCatching so an exception from the mapper becomes a failed
            // Result instead of escaping.
            runCatching {
                val stepData = result.getOrThrow()
                with(StepMapper) { stepData.toDomain() }
            }
        } else {
            // A failed Result always holds an exception, so the source's error is passed on as is.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    override suspend fun deleteSteps(dateThreshold: String): Result<Unit> {
        return local.deleteSteps(dateThreshold)
    }
}
