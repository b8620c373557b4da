/*
 * Marks a quiz as solved by pairing its id with the current instant in a SolvedQuiz and handing
 * that to the quiz repository.
 */
package com.garranix.garranix.usecase.quiz

import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.domain.model.SolvedQuiz
import com.garranix.garranix.v2.domain.repository.QuizRepository
import kotlinx.datetime.Clock

class InsertSolvedQuizUseCase {
    private val quizRepository: QuizRepository = QuizRepositoryImpl()

    suspend operator fun invoke(quizId: Long): Result<Unit> {
        // isSolvedAt records the system clock's instant at the
        // moment of solving.
        val quiz = SolvedQuiz(
            quizId = quizId,
            isSolvedAt = Clock.System.now(),
        )

        // Repeat calls for one id are passed on, each with its own timestamp; the repository
        // decides how they are stored.
        return quizRepository.insertSolvedQuiz(quiz)
    }
}
