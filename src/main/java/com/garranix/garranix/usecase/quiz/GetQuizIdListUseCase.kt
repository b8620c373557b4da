/*
 * Returns the quiz id list straight from the quiz repository, with any failure carried in the
 * Result.
 */
package com.garranix.garranix.usecase.quiz

import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.domain.repository.QuizRepository

class GetQuizIdListUseCase {
    private val quizRepository: QuizRepository = QuizRepositoryImpl()

    suspend operator fun invoke(): Result<List<Long>> {
        return quizRepository.getQuizIdList()
    }
}
