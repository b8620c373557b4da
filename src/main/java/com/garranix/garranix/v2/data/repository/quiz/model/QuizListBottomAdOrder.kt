/*
 * Pairs an ordered list of list-item bottom ad types with a bizBoardTimeout value.
 */
package com.garranix.garranix.v2.data.repository.quiz.model

import com.garranix.garranix.ad.cpqAd.CpqListItemBottomAdType

data class QuizListBottomAdOrder(
    val order: List<CpqListItemBottomAdType>,
    val bizBoardTimeout: Int
)
