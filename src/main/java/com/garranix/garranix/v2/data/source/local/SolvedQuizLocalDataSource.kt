/*
 * Declares local storage for solved quizzes, where delete by id, list and insert each return a
 * Result for callers to check.
 */
package com.garranix.garranix.v2.data.source.local

import com.garranix.garranix.v2.data.model.quiz.SolvedQuizData

interface SolvedQuizLocalDataSource {
    suspend fun deleteSolvedQuizById(quizId: Long): Result<Unit>
    suspend fun getSolvedQuizList(): Result<List<SolvedQuizData>>
    suspend fun insertSolvedQuiz(solvedQuizData: SolvedQuizData): Result<Unit>
}
