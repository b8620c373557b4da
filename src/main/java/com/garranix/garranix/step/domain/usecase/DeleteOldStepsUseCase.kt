/*
 * Removes old step records by taking the current time, going back two weeks and passing that date
 * to the repository as a yyyyMMdd cutoff.
 */
package com.garranix.garranix.step.domain.usecase

import com.garranix.garranix.step.data.repository.StepRepositoryImpl
import com.garranix.garranix.step.domain.repository.StepRepository
import org.joda.time.DateTime

class DeleteOldStepsUseCase {

    val repository: StepRepository by lazy { StepRepositoryImpl() }

    suspend operator fun invoke(): Result<Unit> {
        // 현재 날짜로부터 2주 이전 날짜를 yyyyMMdd 형식으로 계산
        val twoWeeksAgo = DateTime().minusWeeks(2).toString("yyyyMMdd")
        // How the cutoff is compared with stored dates is up to the local source.
        return repository.deleteSteps(twoWeeksAgo)
    }
}
