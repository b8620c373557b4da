/*
 * Gates the login flow on the app's required runtime permissions. If they are already granted,
 * initView moves on at once; otherwise the confirm button requests them. A denial opens a
 * non-cancelable dialog that either exits the process or opens the app's settings page. Returning
 * from that page, or from exact-alarm settings, re-checks every required permission before
 * navigateNext picks the destination from preferences.
 */
package com.garranix.garranix.ui.login

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityPermissionBinding
import com.garranix.garranix.utils.PermissionUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.BindActivity
import com.garranix.garranix.v2.view.common.CommonImageAlertDialogFragment
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.garranix.garranix.v2.view.recommend.RecommendActivity
import kotlin.system.exitProcess

class PermissionActivity : BindActivity<ActivityPermissionBinding>() {

    override fun getLayoutRes() = R.layout.activity_permission

    /**
     * Registered at construction, as the Activity Result API requires before the activity starts.
     */
    private val permissionSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPermissionSettingsResult(result)
        }

    /**
     * Internal so ExactAlarmDialogListener can launch the exact-alarm settings screen and have the
     * result routed back here.
     */
    internal val exactAlarmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onExactAlarmSettingsResult(result)
        }

    override fun initView() {
        PrefUtils["PREF_LOGIN_STATUS"] = 101

        // navigateNext finishes the activity but does not return, so the view setup below still
        // runs in that case.
        if (PermissionUtils.isGrantedPermissions(*PermissionUtils.requiredPermissions)) {
            navigateNext()
        }

        // The notification permission row is shown only on API 33 and above, where posting
        // notifications needs a runtime grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.llPermissionNotification.visible()
        } else {
            binding.llPermissionNotification.gone()
        }

        binding.tvPermissionConfirm.setOnClickListener(::onConfirmClicked)
    }

    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        GarranixApp.fireBaseEvent("회원가입_접근권한동의_클릭")

        requestPermissions(PermissionUtils.requiredPermissions)
    }

    private fun requestPermissions(permissions: Array<String>) {
        // With nothing to ask for, the flow moves on directly.
        if (permissions.isEmpty()) {
            navigateNext()
        } else {
            ActivityCompat.requestPermissions(this, permissions, CODE_PERMISSIONS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CODE_PERMISSIONS -> {
                var isGranted = true
                // Any single denied entry marks the whole request as denied; for example, grants
                // [GRANTED, DENIED] leave isGranted false.
                permissions.forEachIndexed { index, _ ->
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false
                    }
                }

                if (isGranted) {
                    navigateNext()
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }
    }

    private fun showPermissionDeniedDialog() {
        val fragment = CommonImageAlertDialogFragment.newInstance(
            bundleOf(
                "ARG_COMMON_ICON_TITLE" to R.string.s_must_permission_title,
                "ARG_COMMON_ICON_DESCRIPTION" to R.string.s_must_permission_desc,
                "ARG_COMMON_ICON_IMAGE" to R.drawable.img_dpointbox,
                "ARG_COMMON_ALERT_TYPE" to 2,
                "ARG_COMMON_TWO_BUTTON_CANCEL_TEXT" to R.string.s_common_cancel,
                "ARG_COMMON_TWO_BUTTON_CONFIRM_TEXT" to R.string.s_common_setting,
                "ARG_DIALOG_NOT_CANCELABLE" to true,
            )
        )
        val listener = object : CommonImageAlertDialogFragment.OnCommonIconDialogClickListener {
            override fun onTwoButtonClick(isConfirm: Boolean) {
                // Cancel ends the whole task and process; exitProcess never returns, so the
                // settings launch below runs only on confirm.
                if (!isConfirm) {
                    finishAffinity()
                    System.runFinalization()
                    exitProcess(0)
                }

                fragment.dismissAllowingStateLoss()

                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:${packageName}")
                }
                permissionSettingsLauncher.launch(intent)
            }
        }
        fragment.setListener(listener)
        fragment.showAllowingStateLoss(supportFragmentManager, "permission")
    }

    /**
     * The result code is ignored and the permissions are re-checked directly; if any is still
     * missing, the activity stays open with its confirm button.
     */
    private fun onPermissionSettingsResult(result : ActivityResult) {
        if (PermissionUtils.isGrantedPermissions(*PermissionUtils.requiredPermissions)) {
            navigateNext()
        }
    }

    /**
     * Uses the same check as the app-settings path, so it advances only when all required
     * permissions are granted.
     */
    private fun onExactAlarmSettingsResult(result : ActivityResult) {
        if (PermissionUtils.isGrantedPermissions(*PermissionUtils.requiredPermissions)) {
            navigateNext()
        }
    }

    private fun navigateNext() {
        val intent = Intent()
        // App lock takes priority: the password screen opens in set mode whether or not the user
        // is new.
        if (PrefUtils["PREF_IS_APP_LOCK", false]) {
            intent.setClass(this, PasswordActivity::class.java)
            intent.putExtra("EXTRA_PASSWORD_INPUT_MODE_SET", true)
        } else {
            if (PrefUtils["PREF_USER_ISNEW", false]) {
                intent.setClass(this, RecommendActivity::class.java)
            } else {
                // Only the path to the main screen records status 200; the other destinations keep
                // the 101 written in initView.
                PrefUtils["PREF_LOGIN_STATUS"] = 200
                intent.setClass(this, MainV2Activity::class.java)
            }
        }
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    companion object {
        const val CODE_PERMISSIONS = 0x1
    }
}
