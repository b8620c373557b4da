/*
 * On confirm, closes the image alert dialog and then opens the battery-optimization exemption
 * screen using the dialog's context.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.showIgnoringBatteryOptimizations
import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment

class BatteryDialogConfirmListener(private val dialog: CommonImageAlertDialogFragment) : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
    override fun onConfirmClick() {
        // Tolerates being called after the state has been saved.
        dialog.dismissAllowingStateLoss()
        showIgnoringBatteryOptimizations(dialog.requireContext())
    }
}
