/*
 * Storage contract in data-model terms; each operation reports success or failure through a
 * Result.
 */
package com.garranix.garranix.step.data.source.local

import com.garranix.garranix.step.data.model.StepData

interface StepLocalDataSource {
    suspend fun getStep(recordedAt: String, defaultValue: Int): Result<StepData>
    suspend fun insertStep(stepData: StepData): Result<Unit>
    suspend fun deleteSteps(dateThreshold: String): Result<Unit>
}
