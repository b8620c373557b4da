/*
 * Bundles an AttendanceResult with two integer positions, orderNumber and step, as one value.
 */
package com.garranix.garranix.v2.view.home.attendance

import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult

data class AttendanceItem(
    val orderNumber: Int,
    val step: Int,
    val attendanceResult: AttendanceResult
)
