/*
 * Handles the exact alarm permission dialog. Declining closes the app's task stack and ends the
 * process. Accepting opens the system exact alarm request screen for this package through the
 * activity's permission launcher.
 */
package com.garranix.garranix.v2.view.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.v2.view.common.ExactAlarmPermissionDialogFragment

class MainV2ActivityShowExactAlarmListener : ExactAlarmPermissionDialogFragment.OnExactAlarmPermissionDialogListener {
    /**
     * activity must be set before any click, and dialog before an accept click; reading an unset
     * lateinit throws.
     */
    lateinit var dialog: ExactAlarmPermissionDialogFragment
    lateinit var activity: MainV2Activity

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onButtonClick(goSetting: Boolean) {
        if (goSetting.not()) {
            activity.finishAffinity()
            System.runFinalization()
            System.exit(0)
        } else {
            val intent = Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:${GarranixApp.packageName()}")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            activity.permissionResultLauncher.launch(intent)
            dialog.dismissAllowingStateLoss()
        }
    }
}
