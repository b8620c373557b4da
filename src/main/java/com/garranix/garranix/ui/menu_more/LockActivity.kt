/*
 * Settings screen for the app lock. It shows the stored lock flag and fingerprint flag in two
 * switches, writes changes back through PrefUtils, and hands setup off to PasswordActivity or
 * FingerprintActivity. Row clicks only flip a switch, so every change goes through the switch
 * listeners. The app-lock listener is attached once in initView. The fingerprint listener is
 * attached in onResume and detached in onPause. Each onResume also re-reads the switches from
 * preferences and turns the lock off when no password is stored.
 */
package com.garranix.garranix.ui.menu_more

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityLockBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.ui.login.FingerprintActivity
import com.garranix.garranix.ui.login.PasswordActivity
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity

/**
 * @File LockActivity
 */
class LockActivity : ViewBindActivity<ActivityLockBinding>() {
    override fun getToolBarBinding(): LayoutBaseToolbarBinding {
        return binding.baseToolbar
    }

    override fun clickToolbarLeftIcon() {
        onBackPressed()
    }

    override fun getToolbarLeftIcon(): Int? {
        return R.drawable.ic_arrow_02_style_left_black
    }

    override fun getToolbarTitle(): Int? {
        return R.string.s_more_app_lock
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityLockBinding {
        return ActivityLockBinding.inflate(layoutInflater)
    }

    /**
     * The switch is set from the preference before its listener is attached below, so restoring
     * the saved state does not open the password screen. The cover is shown while the lock is off
     * and hidden while it is on.
     */
    override fun initView() {
        val isAppLock = PrefUtils.getPreferences().getBoolean("PREF_IS_APP_LOCK", false)
        binding.svAppLock.isChecked = isAppLock
        if (isAppLock) {
            binding.vDisableCover.gone()
        } else {
            binding.vDisableCover.visible()
        }

        val holderActivity = this
        binding.clAppLock.setOnClickListener {
            toggleAppLock()
        }
        binding.clFinger.setOnClickListener {
            toggleFingerprint()
        }
        binding.vDisableCover.setOnClickListener {
            // Swallows clicks on the disabled area
        }
        // Turning on saves the flag and opens PasswordActivity in set mode. Turning off also
        // clears the stored password.
        binding.svAppLock.setOnCheckedChangeListener { _, isChecked ->
            PrefUtils.set("PREF_IS_APP_LOCK", isChecked)
            if (isChecked) {
                val intent = Intent(holderActivity.applicationContext, PasswordActivity::class.java)
                    .putExtra("EXTRA_PASSWORD_INPUT_MODE_SET", true)
                    .putExtra("EXTRA_APP_LOCK_ON_FROM_OTHER", true)
                holderActivity.startActivity(intent)
                binding.vDisableCover.gone()
            } else {
                PrefUtils.set("PREF_USER_PASSWORD_V2", "")
                binding.vDisableCover.visible()
            }
        }
        // Opens PasswordActivity in reset mode to change the existing password.
        binding.clPassword.setOnClickListener {
            val intent = Intent(holderActivity.applicationContext, PasswordActivity::class.java)
                .putExtra("EXTRA_PASSWORD_INPUT_MODE_RESET", true)
                .putExtra("EXTRA_APP_LOCK_ON_FROM_OTHER", true)
            holderActivity.startActivity(intent)
        }
    }

    /**
     * 앱 비밀번호 잠금 사용 및 해제 대한 함수
     */
    private fun toggleAppLock() {
        binding.svAppLock.isChecked = !(binding.svAppLock.isChecked)
    }

    /**
     * 지문 사용 및 해제 대한 함수
     */
    private fun toggleFingerprint() {
        binding.svFinger.isChecked = !(binding.svFinger.isChecked)
    }

    /**
     * The listener is detached here and re-attached in onResume, so the value written there from
     * the preference never reaches the listener.
     */
    override fun onPause() {
        super.onPause()
        binding.svFinger.setOnCheckedChangeListener(null)
    }

    override fun onResume() {
        super.onResume()
        binding.svFinger.isChecked = PrefUtils.getPreferences().getBoolean("PREF_USER_USE_FINGERPRINT", false)
        val holderActivity = this
        binding.svFinger.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val fingerprintManager =
                    FingerprintManagerCompat.from(holderActivity.applicationContext)
                if (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
                    // The switch stays off here. This assignment re-enters the listener with
                    // false, which writes false to PREF_USER_USE_FINGERPRINT, and the switch shows
                    // whatever that preference holds at the next onResume.
                    binding.svFinger.isChecked = false
                    val intent = Intent(holderActivity.applicationContext, FingerprintActivity::class.java)
                        .putExtra("EXTRA_FINGERPRINT_MODE_SET", true)
                        .putExtra("EXTRA_FINGERPRINT_DO_NOT_START_MAIN", true)
                    holderActivity.startActivity(intent)
                } else {
                    // Without fingerprint hardware or an enrolled fingerprint, a dialog is shown
                    // and the switch is forced back off.
                    showFingerprintRegisterDialog()
                    binding.svFinger.isChecked = false
                }
            } else {
                PrefUtils.set("PREF_USER_USE_FINGERPRINT", false)
            }
        }
        // An empty password unchecks the switch, which runs the listener from initView: it stores
        // false, clears the password and shows the cover. If the switch is already off, no change
        // fires.
        val currentPassword = PrefUtils.getPreferences().getString("PREF_USER_PASSWORD_V2", "") as String
        if (currentPassword.isNullOrEmpty()) {
            binding.svAppLock.isChecked = false
        }
    }

    /**
     * Only the negative button acts, unchecking the fingerprint switch.
     */
    private fun showFingerprintRegisterDialog() {
        Utils.showAlertOneButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(isPositive: Boolean, view: Int) {
                    when {
                        isPositive -> {

                        }
                        else -> {
                            binding.svFinger.isChecked = false
                        }
                    }
                }
            },
            R.string.s_more_fingerprint_register,
            null,
            R.string.s_common_confirm,
            -1
        )
    }
}
