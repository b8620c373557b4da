/*
 * Fetches the hospital card list from the view model's hospital repository when invoked.
 */
package com.garranix.garranix.v2.vm

import kotlinx.coroutines.CoroutineScope

internal class HospitalCardListFetcher(private val model: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) =
        model.hospitalRepo.getHospitalCardList()
}
