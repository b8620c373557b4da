/*
 * Non-null point and canDouble values built from an attendance response.
 */
package com.garranix.garranix.v2.data.api.attendance.response

data class PostAttendanceResult(
    val point: Int,
    val canDouble: Boolean
)
