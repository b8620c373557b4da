/*
 * Non-null holder of a single point value, built from AttendancePointDoubleResponseDTO.Result.
 */
package com.garranix.garranix.v2.data.api.attendance.response

data class AttendancePointDoubleResponse(
    val point : Int
)
