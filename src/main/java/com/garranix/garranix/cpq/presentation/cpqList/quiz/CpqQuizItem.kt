/*
 * Display model for one quiz row, with counts and cash preformatted as strings and a reward-rate
 * tier.
 */
package com.garranix.garranix.cpq.presentation.cpqList.quiz

import com.garranix.garranix.cpq.domain.model.QuizSubtype

data class CpqQuizItem(
    val id: Long,
    val subtype: QuizSubtype?,
    val title: String,
    val peopleCount: String,
    val cashLeft: String,
    val isQuizClosed: Boolean,
    val beginDate: String,
    val iconImageUrl: String?,
    val imageUrl: String?,
    val rewardRateType: RewardRateType,
    val placeSearchKeyword: String?,
) {
    /**
     * True only for ONE_AND_A_HALF and DOUBLE, since DEFAULT's rate of 1.0 is not above itself.
     */
    fun isVisibleRewardRate(): Boolean = rewardRateType.rate > RewardRateType.DEFAULT.rate
    enum class RewardRateType(val rate: Float) {
        DEFAULT(1f), ONE_AND_A_HALF(1.5f), DOUBLE(2f)
    }
}
