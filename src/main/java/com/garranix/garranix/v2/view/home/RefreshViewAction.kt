/*
 * Refreshes the home header with true; its Boolean argument is ignored.
 */
package com.garranix.garranix.v2.view.home

internal class RefreshViewAction(private val f: HomeViewModelFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        f.refreshHomeHeader(true)
    }
}
