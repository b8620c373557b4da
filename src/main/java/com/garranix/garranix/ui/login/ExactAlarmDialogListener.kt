/*
 * Handles the exact-alarm permission dialog's buttons: declining ends the app, while accepting
 * opens the system exact-alarm settings for this package, with PermissionActivity receiving the
 * result. Both lateinit fields must be set before any click.
 */
package com.garranix.garranix.ui.login

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.v2.view.common.ExactAlarmPermissionDialogFragment
import kotlin.system.exitProcess

class ExactAlarmDialogListener : ExactAlarmPermissionDialogFragment.OnExactAlarmPermissionDialogListener {
    lateinit var activity : PermissionActivity
    lateinit var dialogFragment : ExactAlarmPermissionDialogFragment

    override fun onButtonClick(goSetting: Boolean) {
        if (!goSetting) {
            activity.finishAffinity()
            System.runFinalization()
            exitProcess(0)
        } else {
            // 권한 설정
            val intent = Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:${GarranixApp.packageName()}")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // The launcher belongs to the activity, so returning from settings calls its
            // onExactAlarmSettingsResult.
            activity.exactAlarmLauncher.launch(intent)
            dialogFragment.dismissAllowingStateLoss()
        }
    }
}
