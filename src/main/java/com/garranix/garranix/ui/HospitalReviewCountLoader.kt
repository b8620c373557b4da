/*
 * Fetches the hospital review count from the model's hospital repository when invoked from a
 * coroutine.
 */
package com.garranix.garranix.ui

internal class HospitalReviewCountLoader(private val model: CommonViewModel) {
    suspend operator fun invoke() = model.hospitalRepository.getHospitalReviewCount()
}
