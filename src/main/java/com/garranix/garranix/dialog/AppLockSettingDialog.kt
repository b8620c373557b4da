package com.garranix.garranix.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogAppLockSettingBinding
import com.garranix.garranix.ui.menu_more.LockActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment

/**
 * Asks a user who had a PIN under the old app lock to set the app lock again. Either answer
 * keeps the dialog from coming back.
 */
class AppLockSettingDialog : BaseDialogFragment<DialogAppLockSettingBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater) = DialogAppLockSettingBinding.inflate(layoutInflater)

    override fun DialogAppLockSettingBinding.onCreateView(view: View) {
        tvAppLockOn.setText(R.string.s_app_lock_dialog_on)
        tvAppLockClose.setText(R.string.s_app_lock_dialog_close)
        tvAppLockOn.setOnClickListener {
            // Cleared before leaving, so the prompt does not return even if the lock screen is
            // left unfinished.
            PrefUtils["PREF_APP_LOCK_DIALOG_SHOW"] = false
            startActivity(Intent(requireContext(), LockActivity::class.java))
            // The safe form tolerates the host having already saved its state.
            safeDismissAllowingStateLoss()
        }
        tvAppLockClose.setOnClickListener {
            // Declining also clears the flag; the prompt is offered only until it is answered
            // once.
            PrefUtils["PREF_APP_LOCK_DIALOG_SHOW"] = false
            safeDismissAllowingStateLoss()
        }
    }
}
