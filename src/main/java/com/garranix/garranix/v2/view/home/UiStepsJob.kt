/*
 * Suspends forever, collecting the view model's uiSteps counts into a UiStepsSink for this
 * fragment.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.v2.vm.MainViewModel

/** 화면 걸음 수. */
internal class UiStepsJob(private val m: MainViewModel, private val f: HomeViewModelFragment) {
    suspend operator fun invoke(): Nothing = m.uiSteps.collect(UiStepsSink(f, m))
}
