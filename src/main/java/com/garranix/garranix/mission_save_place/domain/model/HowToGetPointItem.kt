/*
 * Pairs a description text with an image string, one entry of MissionSavePlaceQuiz's
 * howToGetPointItems list.
 */
package com.garranix.garranix.mission_save_place.domain.model

data class HowToGetPointItem(
    val descriptionText: String,
    val descriptionImage: String,
)
