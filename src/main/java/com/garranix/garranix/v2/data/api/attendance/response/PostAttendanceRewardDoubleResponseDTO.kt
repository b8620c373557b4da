/*
 * Gson response for the reward double call; the lotto count arrives nested under the "result" key,
 * and the class extends ErrorResult.
 */
package com.garranix.garranix.v2.data.api.attendance.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class PostAttendanceRewardDoubleResponseDTO(
    @SerializedName("result")
    val result: Result,
) : ErrorResult() {

    data class Result(
        @SerializedName("lottoCount")
        val lottoCount: Int,
    )

}
