/*
 * A no-argument callback that shows the activity's loading view each time it is invoked.
 */
package com.garranix.garranix.v2.view.main

class ShowLoadingViewAction(
    private val activity: MainV2Activity
) : () -> Unit {
    private fun showLoading() {
        activity.showLoadingView()
    }

    override fun invoke() {
        showLoading()
    }
}
