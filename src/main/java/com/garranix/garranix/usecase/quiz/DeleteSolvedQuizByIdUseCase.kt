/*
 * Deletes one solved-quiz record by id through the quiz repository and returns its Result
 * unchanged.
 */
package com.garranix.garranix.usecase.quiz

import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.domain.repository.QuizRepository

class DeleteSolvedQuizByIdUseCase {
    /**
     * Each instance builds its own repository; none is injected.
     */
    private val quizRepository: QuizRepository = QuizRepositoryImpl()

    suspend operator fun invoke(quizId: Long): Result<Unit> {
        return quizRepository.deleteSolvedQuizById(quizId)
    }
}
