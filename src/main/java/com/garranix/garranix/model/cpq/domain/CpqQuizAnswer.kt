/*
 * Reward result of a quiz answer; point and pointType are var, so holders can change them in
 * place.
 */
package com.garranix.garranix.model.cpq.domain

data class CpqQuizAnswer(
    var point: Int,
    var pointType: Int,
    val rewardRateDescription: String?,
    val extraRewardDescription: String?,
)
