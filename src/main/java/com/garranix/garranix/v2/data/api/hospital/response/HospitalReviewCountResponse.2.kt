package com.garranix.garranix.v2.data.api.hospital.response

/**
 * Maps the network result to a non-null count, with 0 for a missing reviewCount.
 */
fun HospitalReviewCountResponse.Result.toHospitalReviewCountResult(): HospitalReviewCountResult {
    // A missing reviewCount becomes 0, so callers never have to handle null.
    return HospitalReviewCountResult(this.reviewCount ?: 0)
}
