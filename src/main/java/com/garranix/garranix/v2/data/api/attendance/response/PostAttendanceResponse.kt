/*
 * Gson target for a response whose "result" object holds a point, plus a nullable canDouble flag
 * that stays null when that key is absent.
 */
package com.garranix.garranix.v2.data.api.attendance.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class PostAttendanceResponse(
    @SerializedName("result")
    val result: Result,
    @SerializedName("canDouble")
    val canDouble: Boolean?
) : ErrorResult() {
    data class Result(
        @SerializedName("point")
        val point: Int
    )
}
