/*
 * Converts solved-quiz records between the local storage entity and the data-layer model, copying
 * quizId and isSolvedAt unchanged both ways.
 */
package com.garranix.garranix.v2.data.mapper

import com.garranix.garranix.v2.data.model.quiz.SolvedQuizData
import com.garranix.garranix.v2.local.model.SolvedQuizEntity

object SolvedQuizDataMapper {

    /**
     * These are member extensions of an object, so callers must import them or call them inside
     * SolvedQuizDataMapper scope.
     */
    fun SolvedQuizEntity.toData(): SolvedQuizData{
        return SolvedQuizData(quizId, isSolvedAt)
    }

    fun SolvedQuizData.toEntity(): SolvedQuizEntity{
        return SolvedQuizEntity(quizId, isSolvedAt)
    }
}
