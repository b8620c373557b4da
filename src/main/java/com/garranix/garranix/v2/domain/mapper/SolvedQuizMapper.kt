/*
 * Converts solved quizzes between the domain and data layers by copying the quiz id and solve time
 * field for field, in both directions.
 */
package com.garranix.garranix.v2.domain.mapper

import com.garranix.garranix.v2.data.model.quiz.SolvedQuizData
import com.garranix.garranix.v2.domain.model.SolvedQuiz

object SolvedQuizMapper {
    fun SolvedQuiz.toData() = SolvedQuizData(
        quizId = quizId,
        isSolvedAt = isSolvedAt
    )

    fun SolvedQuizData.toDomain() = SolvedQuiz(
        quizId = quizId,
        isSolvedAt = isSolvedAt
    )
}
