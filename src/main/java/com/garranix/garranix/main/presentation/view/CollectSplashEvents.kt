/*
 * Collects the splash view model's event flow, handing each event to a SplashEventCollector.
 */
package com.garranix.garranix.main.presentation.view

class CollectSplashEvents(
    private val fragment: SplashFragment,
) {
    suspend fun run() {
        fragment.splashViewModel.eventFlow.collect(
            collector = SplashEventCollector(fragment),
        )
    }
}
