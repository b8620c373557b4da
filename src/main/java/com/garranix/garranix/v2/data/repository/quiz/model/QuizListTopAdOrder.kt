/*
 * Pairs an ordered list of list-item top ad types with a bizBoardTimeout value.
 */
package com.garranix.garranix.v2.data.repository.quiz.model

import com.garranix.garranix.ad.cpqAd.CpqListItemTopAdType

data class QuizListTopAdOrder(
    val order: List<CpqListItemTopAdType>,
    val bizBoardTimeout: Int
)
