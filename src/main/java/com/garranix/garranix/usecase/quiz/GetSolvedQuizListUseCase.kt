/*
 * Fetches stored solved quizzes from a QuizRepositoryImpl this class creates itself and returns
 * the repository's Result as is, leaving failure handling to callers.
 */
package com.garranix.garranix.usecase.quiz

import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.domain.model.SolvedQuiz
import com.garranix.garranix.v2.domain.repository.QuizRepository

class GetSolvedQuizListUseCase {
    private val quizRepository: QuizRepository = QuizRepositoryImpl()

    suspend operator fun invoke(): Result<List<SolvedQuiz>> {
        return quizRepository.getSolvedQuizList()
    }
}
