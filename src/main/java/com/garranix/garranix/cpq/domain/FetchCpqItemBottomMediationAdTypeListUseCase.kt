/*
 * Invokable use case that asks the quiz repository for the ad order shown below quiz list items
 * and passes its Result back unchanged.
 */
package com.garranix.garranix.cpq.domain

import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.data.repository.quiz.model.QuizListBottomAdOrder
import com.garranix.garranix.v2.domain.repository.QuizRepository

class FetchCpqItemBottomMediationAdTypeListUseCase {

    /**
     * Each instance builds its own QuizRepositoryImpl rather than receiving one.
     */
    private val quizRepository: QuizRepository = QuizRepositoryImpl()

    suspend operator fun invoke(): Result<QuizListBottomAdOrder> {
        return quizRepository.getQuizListItemBottomAdOrderList()
    }
}
