/*
 * Reads the steps for one date through a lazily created repository, passing defaultValue on
 * unchanged for the data layer to use.
 */
package com.garranix.garranix.step.domain.usecase

import com.garranix.garranix.step.data.repository.StepRepositoryImpl
import com.garranix.garranix.step.domain.model.Step
import com.garranix.garranix.step.domain.repository.StepRepository

class GetStepUseCase {

    val repository: StepRepository by lazy { StepRepositoryImpl() }

    suspend operator fun invoke(recordedAt: String, defaultValue: Int): Result<Step> {
        return repository.getStep(recordedAt, defaultValue)
    }
}
