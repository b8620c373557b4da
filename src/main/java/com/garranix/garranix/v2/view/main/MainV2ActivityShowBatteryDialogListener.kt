/*
 * Handles the confirm click of a CommonImageAlertDialogFragment by dismissing it, allowing state
 * loss, and then passing the main activity to showIgnoringBatteryOptimizations.
 */
package com.garranix.garranix.v2.view.main

import com.garranix.garranix.utils.showIgnoringBatteryOptimizations
import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment

class MainV2ActivityShowBatteryDialogListener(
    private val fragment: CommonImageAlertDialogFragment,
    private val activity: MainV2Activity,
) : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
    override fun onConfirmClick() {
        fragment.dismissAllowingStateLoss()
        showIgnoringBatteryOptimizations(activity)
    }
}
