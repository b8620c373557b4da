/*
 * Deletes all records through deleteAll on a QuizRepositoryImpl that the use case builds itself,
 * and returns whatever that call returns.
 */
package com.garranix.garranix.cpq.domain

import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.domain.repository.QuizRepository

class DeleteAllSolvedQuizUseCase {
    private val quizRepository: QuizRepository = QuizRepositoryImpl()

    suspend operator fun invoke() = quizRepository.deleteAll()
}
