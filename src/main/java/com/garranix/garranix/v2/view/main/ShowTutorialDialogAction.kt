/*
 * A no-argument callback that opens the activity's tutorial dialog fragment on every invocation.
 */
package com.garranix.garranix.v2.view.main

class ShowTutorialDialogAction(
    private val activity: MainV2Activity
) : () -> Unit {
    private fun showTutorialDialog() {
        activity.showTutorialDialogFragment()
    }

    override fun invoke() {
        showTutorialDialog()
    }
}
