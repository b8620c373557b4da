/*
 * Carries one box entry: two ids, an image URL, date strings, a type and a lock flag.
 */
package com.garranix.garranix.model.cqp

data class CpqQuizBoxResult(var id: Long, var targetId: Long, var imageUrl: String, var startDate: String, var endDate: String, var type: String, var lock: Int)
