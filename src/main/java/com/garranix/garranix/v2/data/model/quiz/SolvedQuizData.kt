/*
 * Pairs a quiz id with a kotlinx.datetime Instant held in isSolvedAt.
 */
package com.garranix.garranix.v2.data.model.quiz

import kotlinx.datetime.Instant

data class SolvedQuizData(
	val quizId: Long,
	val isSolvedAt: Instant
)
