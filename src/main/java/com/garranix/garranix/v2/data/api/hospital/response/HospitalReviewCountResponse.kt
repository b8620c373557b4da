/*
 * Gson model for a review-count reply and its mapper, which turns the nullable count into a
 * non-null result.
 */
package com.garranix.garranix.v2.data.api.hospital.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class HospitalReviewCountResponse(
    @SerializedName("result")
    var result: Result
) : ErrorResult() {
    data class Result(
            @SerializedName("reviewCount")
            var reviewCount: Int?
    )
}

/**
 * A missing count becomes 0, so callers never handle null.
 */
fun HospitalReviewCountResponse.Result.toHospitalReviewCountResult(): HospitalReviewCountResult {
    return HospitalReviewCountResult(this.reviewCount ?: 0)
}
