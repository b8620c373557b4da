/*
 * Two-button handler for the permission denied dialog. Cancel closes the app's task stack and
 * terminates the process. Confirm dismisses the dialog and opens this app's system details
 * settings page.
 */
package com.garranix.garranix.v2.view.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment

class MainV2ActivityShowPermissionDeniedListener(
    private val fragment: CommonImageAlertDialogFragment,
    private val activity: MainV2Activity
) : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
    override fun onTwoButtonClick(isConfirm: Boolean) {
        if (isConfirm.not()) {
            activity.finishAffinity()
            System.runFinalization()
            System.exit(0)
        } else {
            fragment.dismissAllowingStateLoss()
            val intent = Intent()

            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${activity.packageName}")

            // Uses the same permissionResultLauncher as the exact alarm listener.
            activity.permissionResultLauncher.launch(intent)
        }
    }
}
