/*
 * Reports whether all allowance quizzes are solved by forwarding to a lazily created
 * PointRepositoryImpl and returning its Result unchanged.
 */
package com.garranix.garranix.benefit.domain.usecase

import com.garranix.garranix.benefit.data.repository.PointRepositoryImpl
import com.garranix.garranix.benefit.domain.repository.PointRepository

/**
 * 용돈 퀴즈를 모두 풀었는지 여부 확인
 */
class IsSolvedAllAllowanceQuizUseCase {

    /**
     * Each use case instance creates its own repository on first invoke.
     */
    private val repository: PointRepository by lazy {
        PointRepositoryImpl()
    }

    suspend operator fun invoke(): Result<Boolean> {
        return repository.isSolvedAllAllowanceQuiz()
    }
}
