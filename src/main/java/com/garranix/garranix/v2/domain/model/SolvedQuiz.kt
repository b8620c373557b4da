/*
 * Records a solved quiz and its solve time, and decides when it may be solved again.
 */
package com.garranix.garranix.v2.domain.model

import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class SolvedQuiz(
    val quizId: Long,
    val isSolvedAt: Instant
) {
    // 퀴즈 다시 풀 수 있는 주기
    companion object {
        private val solveInterval = 7.days
    }

    /**
     * True from exactly seven days after isSolvedAt: a quiz solved Monday at noon can be solved
     * again the next Monday at noon.
     */
    fun canSolve(): Boolean {
        return Clock.System.now() >= isSolvedAt.plus(solveInterval)
    }
}
