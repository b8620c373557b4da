/*
 * Describes one quiz list row, where iconImageUrl is the only field allowed to be null.
 */
package com.garranix.garranix.model.cqp

data class CpqQuizList(var id: Long, var title: String, var winner: Int, var point: Int, var lock: Int, var beginDate: String, var iconImageUrl: String?, var imageUrl: String)
