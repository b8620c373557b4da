/*
 * Gson model for a live reward point reply, with a mapper to the non-null LiveRewardPointResult.
 */
package com.garranix.garranix.v2.data.api.live.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class LiveRewardPointResponse(
    @SerializedName("result")
    var result: Result
) : ErrorResult() {
    data class Result(
        @SerializedName("point")
        var point: Int?,
        @SerializedName("pointType")
        var pointType: Int?
    )
}

/**
 * A missing point becomes 0 and a missing pointType becomes 1; e.g. (null, 5) maps to (0, 5).
 */
fun LiveRewardPointResponse.Result.toLiveRewardPointResult(): LiveRewardPointResult {
    return LiveRewardPointResult(
        point = this.point ?: 0,
        pointType = this.pointType ?: 1
    )
}
