/*
 * Invokable use case that asks the quiz repository for the ad order shown at the bottom of the
 * quiz main screen and returns its Result unchanged.
 */
package com.garranix.garranix.cpq.domain

import com.garranix.garranix.v2.data.repository.quiz.QuizRepositoryImpl
import com.garranix.garranix.v2.data.repository.quiz.model.QuizMainBottomAdOrder
import com.garranix.garranix.v2.domain.repository.QuizRepository

class FetchCpqMainBottomMediationAdTypeListUseCase {

    /**
     * Each instance builds its own QuizRepositoryImpl rather than receiving one.
     */
    private val quizRepository: QuizRepository = QuizRepositoryImpl()

    suspend operator fun invoke(): Result<QuizMainBottomAdOrder> {
        return quizRepository.getQuizMainBottomAdOrderList()
    }
}
