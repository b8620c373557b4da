/*
 * Converts an attendance response to a result, treating a missing canDouble as true.
 */
package com.garranix.garranix.v2.data.api.attendance.response

fun PostAttendanceResponse.toPostAttendanceResult() =
    PostAttendanceResult(result.point, canDouble ?: true)
