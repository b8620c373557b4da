/*
 * Output of CpqQuizListDataMapper; coming, when present, is zoned to Asia/Seoul.
 */
package com.garranix.garranix.model.cpq.domain

import org.joda.time.DateTime

data class CpqQuizList(
    val list: List<CpqQuiz>,
    val coming: DateTime?,
)
