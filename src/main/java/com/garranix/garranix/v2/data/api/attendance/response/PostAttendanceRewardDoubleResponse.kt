/*
 * Result of the reward double call after mapping, holding only the lotto count.
 */
package com.garranix.garranix.v2.data.api.attendance.response

data class PostAttendanceRewardDoubleResponse(
    val lottoCount: Int
)
