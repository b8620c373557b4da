/*
 * Receives splash events from the view model's flow. For AnimateHospitalReviewCount it starts the
 * fragment's splash animation with the event's review count, and it ignores every other event
 * type.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.main.presentation.vm.SplashEvent
import kotlinx.coroutines.flow.FlowCollector

class SplashEventCollector(
    private val fragment: SplashFragment,
) : FlowCollector<SplashEvent> {
    override suspend fun emit(value: SplashEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: SplashEvent) {
        when (event) {
            is SplashEvent.AnimateHospitalReviewCount -> {
                fragment.startSplashAnimation(event.hospitalReviewCount)
            }
            else -> {}
        }
    }
}
