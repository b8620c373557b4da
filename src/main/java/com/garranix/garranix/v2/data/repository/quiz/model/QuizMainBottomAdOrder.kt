/*
 * Pairs an ordered list of main bottom ad types with a bizBoardTimeout value.
 */
package com.garranix.garranix.v2.data.repository.quiz.model

import com.garranix.garranix.ad.cpqAd.CpqMainBottomAdType

data class QuizMainBottomAdOrder(
    val order: List<CpqMainBottomAdType>,
    val bizBoardTimeout: Int
)
