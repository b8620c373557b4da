/*
 * Gson maps a JSON body whose "result" object carries "point" into the nested Result class. The
 * extension at the bottom copies that point into AttendancePointDoubleResponse.
 */
package com.garranix.garranix.v2.data.api.attendance.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class AttendancePointDoubleResponseDTO(
    @SerializedName("result")
    val result: Result
) : ErrorResult() {
    data class Result(
        @SerializedName("point")
        val point: Int
    )
}


fun AttendancePointDoubleResponseDTO.Result.toPostDoubleAttendance() : AttendancePointDoubleResponse{
    return AttendancePointDoubleResponse(
        point = this.point
    )
}
