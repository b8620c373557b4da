/*
 * Maps the main-bottom ad order response to its domain model, copying bizBoardTimeout unchanged.
 */
package com.garranix.garranix.v2.remote.source.mapper

import com.garranix.garranix.ad.cpqAd.CpqMainBottomAdType
import com.garranix.garranix.v2.data.repository.quiz.model.QuizMainBottomAdOrder
import com.garranix.garranix.v2.remote.source.data.QuizMainBottomAdOrderData

fun QuizMainBottomAdOrderData.toDomain(): QuizMainBottomAdOrder {
    // Entries keep their order, and an unknown name makes valueOf throw.
    return QuizMainBottomAdOrder(
        order = order.map { CpqMainBottomAdType.valueOf(it) },
        bizBoardTimeout = bizBoardTimeout
    )
}
