/*
 * Converts one quiz list item from the API result into a CpqQuiz domain object.
 */
package com.garranix.garranix.cpq.data.mapper

import com.garranix.garranix.api.model.cpq.CpqQuizListResult
import com.garranix.garranix.cpq.domain.model.QuizSubtype
import com.garranix.garranix.model.cpq.domain.CpqQuiz

object CpqQuizDataMapper {
    /**
     * Subtype is matched against enum names exactly, so an unknown or differently cased value
     * becomes null. A missing reward rate falls back to 1f, so null gives 1.0.
     */
    fun CpqQuizListResult.ResultData.ListData.toDomain(): CpqQuiz =
        CpqQuiz(
            id,
            QuizSubtype.entries.firstOrNull { it.name == subtype },
            title,
            winner,
            point,
            lock,
            beginDate,
            iconImageUrl,
            imageUrl,
            rewardRate ?: 1f,
            placeSearchKeyword,
        )
}
