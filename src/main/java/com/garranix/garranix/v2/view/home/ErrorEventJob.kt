/*
 * Suspends forever, collecting the view model's error events into an ErrorEventSink for this
 * fragment.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.v2.vm.MainViewModel

internal class ErrorEventJob(private val m: MainViewModel, private val f: HomeViewModelFragment) {
    suspend operator fun invoke(): Nothing = m.errorEvent.collect(ErrorEventSink(f, m))
}
