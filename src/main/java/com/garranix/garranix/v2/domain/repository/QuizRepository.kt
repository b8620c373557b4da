/*
 * Defines the domain contract for quizzes: fetching quiz ids, keeping the solved quizzes as domain
 * SolvedQuiz values, and loading ad orders for the quiz screens. Every call is suspending and
 * wraps its outcome in Result.
 */
package com.garranix.garranix.v2.domain.repository

import com.garranix.garranix.v2.data.repository.quiz.model.QuizListBottomAdOrder
import com.garranix.garranix.v2.data.repository.quiz.model.QuizListTopAdOrder
import com.garranix.garranix.v2.data.repository.quiz.model.QuizMainBottomAdOrder
import com.garranix.garranix.v2.domain.model.SolvedQuiz

interface QuizRepository {
    // 퀴즈 Id 리스트 가져오기
    suspend fun getQuizIdList(): Result<List<Long>>

    // 푼 퀴즈 삭제
    suspend fun deleteSolvedQuizById(quizId: Long): Result<Unit>

    // 푼 퀴즈 가져오기
    suspend fun getSolvedQuizList(): Result<List<SolvedQuiz>>

    // 푼 퀴즈 추가
    suspend fun insertSolvedQuiz(solvedQuiz: SolvedQuiz): Result<Unit>

    // 퀴즈 광고 순서
    suspend fun getQuizMainBottomAdOrderList(): Result<QuizMainBottomAdOrder>
    suspend fun getQuizListItemTopAdOrderList(): Result<QuizListTopAdOrder>
    suspend fun getQuizListItemBottomAdOrderList(): Result<QuizListBottomAdOrder>
}
