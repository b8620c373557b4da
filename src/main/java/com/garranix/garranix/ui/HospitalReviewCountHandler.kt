/*
 * Switches to the main dispatcher and runs a ReviewCountEmitter built from the view model and
 * result, suspending until it finishes.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.v2.data.api.hospital.response.HospitalReviewCountResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HospitalReviewCountHandler(private val model: CommonViewModel) {
    suspend operator fun invoke(result: HospitalReviewCountResult) {
        withContext(Dispatchers.Main) {
            ReviewCountEmitter(model, result)()
        }
    }
}
