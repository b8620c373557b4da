/*
 * Contract the use cases call; implementations return Results and take all dates as strings.
 */
package com.garranix.garranix.step.domain.repository

import com.garranix.garranix.step.domain.model.Step

interface StepRepository {
    suspend fun getStep(recordedAt: String, defaultValue: Int): Result<Step>
    suspend fun insertStep(step: Step): Result<Unit>
    suspend fun deleteSteps(dateThreshold: String): Result<Unit>
}
