/*
 * Stores a step count under today's date, taken from the device clock as yyyyMMdd and wrapped in a
 * Step for the repository.
 */
package com.garranix.garranix.step.domain.usecase

import com.garranix.garranix.step.data.repository.StepRepositoryImpl
import com.garranix.garranix.step.domain.model.Step
import com.garranix.garranix.step.domain.repository.StepRepository
import org.joda.time.DateTime

class InsertStepUseCase {

    val repository: StepRepository by lazy { StepRepositoryImpl() }

    suspend operator fun invoke(step: Int): Result<Unit> {
        // 현재 날짜를 yyyyMMdd 형식의 문자열로 변환
        val currentDate = DateTime().toString("yyyyMMdd")

        // Step 객체 생성
        val stepEntity = Step(step = step, recordedAt = currentDate)

        // Two calls on one day send the same recordedAt, so the local source decides what happens
        // to the earlier value.
        return repository.insertStep(stepEntity)
    }
}
