/*
 * Carries one place quiz as read-only values: subtype, place image URL and keyword may be null,
 * while every other field, including the how-to item list, must be given.
 */
package com.garranix.garranix.mission_save_place.domain.model

import com.garranix.garranix.cpq.domain.model.QuizSubtype

data class MissionSavePlaceQuiz(
    val quizId: Long,
    val subtype: QuizSubtype?,
    val placeImageUrl: String?,
    val placeTitle: String,
    val isReceivedMissionReward: Boolean,
    val keyword: String?,
    val demandUrl: String,
    val rewardRate: Float,
    val howToGetPointItems: List<HowToGetPointItem>,
    val copyPopupImageUrl: String,
)
