/*
 * A no-argument callback that opens the activity's tutorial dialog fragment each time it runs.
 */
package com.garranix.garranix.v2.view.main

class TutorialDialogFragmentAction(
    private val activity: MainV2Activity
) : () -> Unit {
    private fun showTutorialDialog() {
        activity.showTutorialDialogFragment()
    }

    override fun invoke() {
        showTutorialDialog()
    }
}
