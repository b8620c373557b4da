/*
 * Gson reads the response's "result" object into nullable fields, and an extension turns it into
 * the non-null LiveBroadcastDetailResult.
 */
package com.garranix.garranix.v2.data.api.live.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class LiveBroadcastDetailResponse(
    @SerializedName("result")
    var result: Result,
): ErrorResult() {
    data class Result(
        @SerializedName("status")
        var status: Int?,

        @SerializedName("endDate")
        var endDate: String?
    )
}

/**
 * Null status becomes 0 and null endDate becomes "".
 */
fun LiveBroadcastDetailResponse.Result.toLiveBroadcastDetailResult() = LiveBroadcastDetailResult(
    status = this.status ?: 0,
    endDate = this.endDate ?: ""
)
