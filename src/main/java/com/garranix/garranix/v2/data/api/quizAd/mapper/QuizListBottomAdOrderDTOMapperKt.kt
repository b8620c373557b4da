/*
 * Converts the list-bottom ad order response into its data-layer form by pairing the order with a
 * timer.
 */
@file:JvmName("QuizListBottomAdOrderDTOMapperKt")

package com.garranix.garranix.v2.data.api.quizAd.mapper

import com.garranix.garranix.v2.remote.source.data.QuizListBottomAdOrderData
import unnamed.QuizListBottomAdOrderDTO

fun QuizListBottomAdOrderDTO.toData(): QuizListBottomAdOrderData {
    val order = this.result.order
    // A missing bizBoard timeout falls back to 2000, and the order passes through unchanged.
    val timer = this.result.timeout.bizBoard ?: 2000

    return QuizListBottomAdOrderData(order, timer)
}
