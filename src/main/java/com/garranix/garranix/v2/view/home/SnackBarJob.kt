/*
 * Suspends forever, collecting the view model's snackBar messages into a SnackBarSink for this
 * fragment.
 */
package com.garranix.garranix.v2.view.home

import com.garranix.garranix.v2.vm.MainViewModel

/** 스낵바 메시지. */
internal class SnackBarJob(private val m: MainViewModel, private val f: HomeViewModelFragment) {
    suspend operator fun invoke(): Nothing = m.snackBar.collect(SnackBarSink(f))
}
