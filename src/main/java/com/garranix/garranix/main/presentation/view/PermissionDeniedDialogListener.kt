/*
 * Handles the two-button permission-denied dialog. Confirm sends the user to this app's system
 * details settings through the fragment's launcher. Decline finishes every activity in the task
 * affinity and ends the process.
 */
package com.garranix.garranix.main.presentation.view

import android.content.Intent
import android.net.Uri
import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment
import kotlin.system.exitProcess

class PermissionDeniedDialogListener(private val dialog: CommonImageAlertDialogFragment, private val fragment: HomeFragment) : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
    override fun onTwoButtonClick(isConfirm: Boolean) {
        if (isConfirm) {
            dialog.dismissAllowingStateLoss()
            Intent().apply {
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The package: URI picks this app's own settings page.
                data = Uri.parse("package:" + dialog.requireContext().packageName)
                fragment.appSettingsLauncher.launch(this)
            }
        } else {
            // Declining closes the whole app
            dialog.requireActivity().finishAffinity()
            System.runFinalization()
            // Exit code 0 reports a normal termination.
            exitProcess(0)
        }
    }
}
