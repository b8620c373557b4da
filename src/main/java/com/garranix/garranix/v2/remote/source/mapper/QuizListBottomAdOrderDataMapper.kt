/*
 * Maps the list-bottom ad order response to its domain model, keeping the list order and
 * bizBoardTimeout as received.
 */
package com.garranix.garranix.v2.remote.source.mapper

import com.garranix.garranix.ad.cpqAd.CpqListItemBottomAdType
import com.garranix.garranix.v2.data.repository.quiz.model.QuizListBottomAdOrder
import com.garranix.garranix.v2.remote.source.data.QuizListBottomAdOrderData

/**
 * CPQ뷰타입 API Data to Domain Mapper
 */
fun QuizListBottomAdOrderData.toDomain(): QuizListBottomAdOrder {
    // valueOf needs exact constant names, so any unknown string throws and fails the whole
    // mapping.
    return QuizListBottomAdOrder(
        order = order.map { CpqListItemBottomAdType.valueOf(it) },
        bizBoardTimeout = bizBoardTimeout
    )
}
