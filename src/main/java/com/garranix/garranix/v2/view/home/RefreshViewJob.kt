/*
 * Suspends forever, collecting the view model's refreshView flags into a RefreshViewSink for this
 * fragment.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.v2.vm.MainViewModel

internal class RefreshViewJob(private val m: MainViewModel, private val f: HomeViewModelFragment) {
    suspend operator fun invoke(): Nothing = m.refreshView.collect(RefreshViewSink(f))
}
