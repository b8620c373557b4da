/*
 * Immutable domain record for one quiz, built for each list item by CpqQuizDataMapper; beginDate
 * stays a raw String.
 */
package com.garranix.garranix.model.cpq.domain

import com.garranix.garranix.cpq.domain.model.QuizSubtype

data class CpqQuiz(
    val id: Long,
    val subtype: QuizSubtype?,
    val title: String,
    val winner: Int,
    val point: Int,
    val lock: Int,
    val beginDate: String,
    val iconImageUrl: String?,
    val imageUrl: String?,
    val rewardRate: Float,
    val placeSearchKeyword: String?,
)
