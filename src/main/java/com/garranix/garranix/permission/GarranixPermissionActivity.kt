/*
 * Runs one permission request inside its own activity and reports the outcome to a listener kept
 * in a static field. startActivity stores the listener before launching; onCreate reads the
 * permission list and an optional orientation from the extras, and checkPermissions then finishes,
 * shows the rationale or asks the system. onRequestPermissionsResult and onActivityResult check
 * the grants again, and permissionResult hands over the outcome, clears the listener and closes
 * without animation.
 */
package com.garranix.garranix.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.garranix.garranix.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the permissions a [GarranixPermissionBuilder] put in its Intent: first the rationale, then
 * the system request, then, for what stays denied, the denied dialog with an optional way to the
 * app's settings. The result goes to the listener handed over in [startActivity].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GarranixPermissionActivity : Hilt_GarranixPermissionActivity() {

    companion object {
        private const val REQ_PERMISSION = 10
        private const val REQ_SETTING = 30
        /**
         * Static, so one listener is held at a time; a second startActivity before the first
         * request finishes replaces it.
         */
        private var permissionListener: PermissionListener? = null

        fun startActivity(context: Context, intent: Intent, listener: PermissionListener?) {
            permissionListener = listener
            context.startActivity(intent)
        }
    }

    private var permissions: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, which checkPermissions reports as granted at once.
        permissions = intent.getStringArrayExtra("permissions") ?: emptyArray()
        val orientation = intent.getIntExtra("screen_orientation", -1)
        // -1 is the default when the extra is absent, and then the orientation is left as it is.
        if (orientation != -1) requestedOrientation = orientation
        // A recreated activity does not start the flow a second time.
        if (savedInstanceState == null) checkPermissions(false)
    }

    /**
     * Read from the system each time instead of from grantResults, so changes made in the settings
     * screen are seen too.
     */
    private fun deniedPermissions() =
        permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }

    private fun checkPermissions(fromSetting: Boolean) {
        val denied = deniedPermissions()
        when {
            // Coming back from settings ends the flow whatever the outcome, so the user is not
            // sent round the dialogs again.
            denied.isEmpty() || fromSetting -> permissionResult(denied)
            !intent.getCharSequenceExtra("rationale_message").isNullOrEmpty() -> showRationaleDialog(denied)
            else -> requestPermissions(denied.toTypedArray(), REQ_PERMISSION)
        }
    }

    private fun showRationaleDialog(denied: List<String>) {
        AlertDialog.Builder(this)
            .setTitle(intent.getCharSequenceExtra("rationale_title"))
            .setMessage(intent.getCharSequenceExtra("rationale_message"))
            .setCancelable(false)
            .setNegativeButton(intent.getCharSequenceExtra("rationale_confirm_text")) { _, _ ->
                requestPermissions(denied.toTypedArray(), REQ_PERMISSION)
            }
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val denied = deniedPermissions()
        // Without a deny message no dialog is shown and the denied list goes straight to the
        // listener.
        if (denied.isEmpty() || intent.getCharSequenceExtra("deny_message").isNullOrEmpty()) {
            permissionResult(denied)
        } else {
            showDeniedDialog(denied)
        }
    }

    private fun showDeniedDialog(denied: List<String>) {
        val builder = AlertDialog.Builder(this)
            .setTitle(intent.getCharSequenceExtra("deny_title"))
            .setMessage(intent.getCharSequenceExtra("deny_message"))
            .setCancelable(false)
            .setNegativeButton(intent.getCharSequenceExtra("denied_dialog_close_text")) { _, _ -> permissionResult(denied) }
        // The settings button is added unless the extra is explicitly false.
        if (intent.getBooleanExtra("setting_button", true)) {
            val text = intent.getCharSequenceExtra("setting_button_text") ?: getString(R.string.s_common_setting)
            // The package_name extra picks whose details page opens; without it the right-hand
            // packageName is this activity's own package.
            builder.setPositiveButton(text) { _, _ ->
                val packageName = intent.getStringExtra("package_name") ?: packageName
                val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
                startActivityForResult(settings, REQ_SETTING)
            }
        }
        builder.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings round trip matters here; the result code is ignored because the grants
        // are read again.
        if (requestCode == REQ_SETTING) checkPermissions(true)
    }

    private fun permissionResult(denied: List<String>) {
        val listener = permissionListener
        // Cleared before the callback runs, so a callback that starts a new request keeps its new
        // listener.
        permissionListener = null
        if (denied.isEmpty()) listener?.onPermissionGranted() else listener?.onPermissionDenied(denied)
        finish()
        // Zero for both resources removes the closing animation.
        overridePendingTransition(0, 0)
    }
}
