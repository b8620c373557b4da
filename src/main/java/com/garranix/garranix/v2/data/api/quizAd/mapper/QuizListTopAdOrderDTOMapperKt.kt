/*
 * Converts the list-top ad order response into its data-layer form by pairing the order with a
 * timer.
 */
@file:JvmName("QuizListTopAdOrderDTOMapperKt")

package com.garranix.garranix.v2.data.api.quizAd.mapper

import com.garranix.garranix.v2.remote.source.data.QuizListTopAdOrderData
import unnamed.QuizListTopAdOrderDTO

fun QuizListTopAdOrderDTO.toData(): QuizListTopAdOrderData {
    val order = this.result.order
    // Unlike the two bottom-slot mappers, this timer comes from the adPopcorn timeout, with 2000
    // when that value is null.
    val timer = this.result.timeout.adPopcorn ?: 2000

    return QuizListTopAdOrderData(order, timer)
}
