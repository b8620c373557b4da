/*
 * Marks a quiz as solved by sending its id and a solve time, chosen by subtype, to the quiz
 * repository, and returns the repository's result unchanged.
 */
package com.garranix.garranix.cpq.domain

import kotlinx.datetime.Instant
import com.garranix.garranix.cpq.domain.model.QuizSubtype
import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.domain.model.SolvedQuiz
import com.garranix.garranix.v2.domain.repository.QuizRepository

class InsertSolvedQuizUseCase {
  private val quizRepository: QuizRepository = QuizRepositoryImpl()

  suspend operator fun invoke(quizId: Long, quizSubtype: QuizSubtype): Result<Unit> {
    // QUESTION and SHOP use the current time, while SAVE always uses one fixed epoch-millisecond
    // value.
    val insertSolvedQuizTime = when (quizSubtype) {
      QuizSubtype.QUESTION -> System.currentTimeMillis()
      QuizSubtype.SAVE -> 2040000000000 //2034년
      QuizSubtype.SHOP -> System.currentTimeMillis()
    }
    return quizRepository.insertSolvedQuiz(
      SolvedQuiz(
        quizId,
        Instant.fromEpochMilliseconds(insertSolvedQuizTime)
      )
    )
  }
}
