/*
 * Maps the list-top ad order response to its domain model, with each string becoming a
 * CpqListItemTopAdType.
 */
package com.garranix.garranix.v2.remote.source.mapper

import com.garranix.garranix.ad.cpqAd.CpqListItemTopAdType
import com.garranix.garranix.v2.data.repository.quiz.model.QuizListTopAdOrder
import com.garranix.garranix.v2.remote.source.data.QuizListTopAdOrderData

fun QuizListTopAdOrderData.toDomain(): QuizListTopAdOrder {
    // Any unknown name makes valueOf throw.
    return QuizListTopAdOrder(
        order = order.map { CpqListItemTopAdType.valueOf(it) },
        bizBoardTimeout = bizBoardTimeout
    )
}
