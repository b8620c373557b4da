/*
 * Converts a domain CpqQuiz into its list item, filling winner and point into localized format
 * strings and treating any nonzero lock as closed.
 */
package com.garranix.garranix.cpq.presentation.cpqList.quiz

import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.cpq.domain.CpqQuiz
import kotlin.math.abs

fun CpqQuiz.toItem(): CpqQuizItem =
    CpqQuizItem(
        id,
        subtype,
        title,
        String.format(GarranixApp.string(R.string.s_cpq_quiz_join), winner),
        String.format(GarranixApp.string(R.string.s_cpq_quiz_cash_left), point),
        lock != 0,
        beginDate,
        iconImageUrl,
        imageUrl,
        // Match the reward rate to the nearest known type, falling back to DEFAULT
        CpqQuizItem.RewardRateType.entries.firstOrNull {
            // With a tolerance of 0.1, a rewardRate of 1.48 matches ONE_AND_A_HALF, while 1.3
            // matches no type and becomes DEFAULT.
            abs(it.rate - rewardRate) < 0.1f
        } ?: CpqQuizItem.RewardRateType.DEFAULT,
        placeSearchKeyword,
)
