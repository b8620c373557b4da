/*
 * Converts the main-bottom ad order response into its data-layer form by pairing the order with a
 * timer.
 */
@file:JvmName("QuizMainBottomAdOrderDTOMapperKt")

package com.garranix.garranix.v2.data.api.quizAd.mapper

import com.garranix.garranix.v2.remote.source.data.QuizMainBottomAdOrderData
import unnamed.QuizMainBottomAdOrderDTO

fun QuizMainBottomAdOrderDTO.toData(): QuizMainBottomAdOrderData {
    val order = this.result.order
    // The bizBoard timeout is used, or 2000 when the response leaves it null.
    val timer = this.result.timeout.bizBoard ?: 2000

    return QuizMainBottomAdOrderData(order, timer)
}
