/*
 * Copies the nested payload's lotto count into the flat response class; the JvmName annotation
 * sets the class name that Java callers see.
 */
@file:JvmName("PostAttendanceRewardDoubleResponseDTOKt")

package com.garranix.garranix.v2.data.api.attendance.response

fun PostAttendanceRewardDoubleResponseDTO.Result.toAttendanceRewardDouble() : PostAttendanceRewardDoubleResponse{
    return PostAttendanceRewardDoubleResponse(
        this.lottoCount
    )
}
