/*
 * Emits the review count of the result given at construction into the model's review count flow
 * when invoked.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResult

internal class ReviewCountEmitter(
    private val model: CommonViewModel,
    private val result: HospitalReviewCountResult,
) {
    suspend operator fun invoke() {
        model.reviewCountFlow.emit(result.reviewCount)
    }
}
