/*
 * Gson model for a point-info reply whose "result" object carries three optional amounts, with
 * error fields inherited from ErrorResult.
 */
package com.garranix.garranix.v2.data.api.hospital.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class HospitalPointInfoResponse(
    @SerializedName("result")
    var result: Result
) : ErrorResult() {
    /**
     * Each amount is nullable so a missing JSON key stays null until the mapper fills it.
     */
    data class Result(
            @SerializedName("reserve")
            var reserve: Int?,
            @SerializedName("receipt")
            var receipt: Int?,
            @SerializedName("review")
            var review: Int?
    )
}
