/*
 * A no-argument callback that hides the activity's loading view each time it is invoked.
 */
package com.garranix.garranix.v2.view.main

class HideLoadingViewAction(
    private val activity: MainV2Activity
) : () -> Unit {
    private fun hideLoading() {
        activity.hideLoadingView()
    }

    override fun invoke() {
        hideLoading()
    }
}
