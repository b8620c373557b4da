/*
 * Runs a biometric prompt in one of two modes: setting up fingerprint use (bSetMode) or unlocking
 * with a fingerprint. initView reads the mode flags from the launching intent, then configureMode
 * fills titleText and subtitle and shapes the screen. Only after that does showBiometricPrompt
 * read those fields to build the prompt. Each callback outcome, and the back button, either calls
 * finish or goes through navigateNext, depending on bSetMode and fromOther. navigateNext and the
 * password link reuse the incoming intent, so its extras travel on to the next screen.
 */
package com.garranix.garranix.ui.login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.biometric.BiometricPrompt
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityFingerprintBinding
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.garranix.garranix.v2.view.recommend.RecommendActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.Executors

class FingerprintActivity : ViewBindActivity<ActivityFingerprintBinding>() {

    /**
     * True for set mode, false for unlock mode; it is taken from the intent extra in initView and
     * read by every routing decision.
     */
    var bSetMode = false
    private var fromOther = false

    /**
     * Both lateinit fields are assigned only in configureMode, so reading them before it runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var titleText: String
    lateinit var subtitle: String

    //=================================================================================================
    // 기본 이벤트 핸들러
    //=================================================================================================
    override fun initView() {

        bSetMode = intent.getBooleanExtra("EXTRA_FINGERPRINT_MODE_SET", false)
        fromOther = intent.getBooleanExtra("EXTRA_FINGERPRINT_MODE_SET_FROM_OTHER", false)
        // configureMode must come first because showBiometricPrompt reads titleText and subtitle.
        configureMode(bSetMode)
        showBiometricPrompt()

    }

    /**
     * Set mode reached from another screen simply closes. Set mode in the normal login flow
     * continues as if setup were skipped. Unlock mode just closes.
     */
    override fun onBackPressed() {
        when {
            fromOther && bSetMode -> {
                finish()
            }
            bSetMode -> {
                navigateNext()
            }
            else -> {
                finish()
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityFingerprintBinding {
        return ActivityFingerprintBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int? {
        return null
    }

    override fun getToolbarLeftIcon(): Int? {
        return null
    }

    override fun clickToolbarLeftIcon() {
    }

    override fun getToolbarRightText(): Int? {
        return null
    }

    override fun getToolbarRightIcon(): Int? {
        return null
    }

    private fun showBiometricPrompt() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(titleText)
            .setDescription(subtitle)
            .setNegativeButtonText(getString(R.string.s_common_cancel))
            .build()

        // The callbacks run on this new single-thread executor's thread rather than the main
        // thread, including the finish, startActivity and snackbar calls they make.
        val biometricPrompt =
            BiometricPrompt(this, Executors.newSingleThreadExecutor(), getAuthenticationCallback())
        biometricPrompt.authenticate(promptInfo)
    }

    //=================================================================================================
    // 지문 인식 정보 콜백
    //=================================================================================================
    private fun getAuthenticationCallback(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            /**
             * Errors include the user pressing the cancel button. In unlock mode nothing happens,
             * so the screen stays up with its password link. In set mode the result is the same as
             * pressing back.
             */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                when {
                    bSetMode -> {
                        if (fromOther) {
                            finish()
                        } else {
                            navigateNext()
                        }
                    }
                }
            }

            /**
             * This fires for a finger that is not recognised while the prompt stays open, so only
             * set mode shows a failure message.
             */
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                if (bSetMode) {
                    Utils.showSnackBar(binding.rlRoot, R.string.s_login_fingerprint_set_fail, null)
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                when {
                    bSetMode -> {
                        // The preference is saved at once, but leaving the screen waits until the
                        // snackbar is dismissed.
                        PrefUtils.set("PREF_USER_USE_FINGERPRINT", true)
                        Utils.showSnackBar(
                            binding.rlRoot,
                            R.string.s_login_fingerprint_set_done,
                            object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                    if (fromOther) {
                                        // The event signals to whatever screen opened this one
                                        // that the check completed, before this screen closes.
                                        GarranixEventBus.sendEvent(
                                            GarranixEventData(
                                                "EVENT_INPUT_PASSWORD_COMPLETE",
                                                true
                                            )
                                        )
                                        finish()
                                    } else {
                                        navigateNext()
                                    }
                                }
                            }

                        )
                    }
                    // An unlock requested from another screen returns through the event bus
                    // instead of navigating.
                    fromOther -> {
                        GarranixEventBus.sendEvent(GarranixEventData("EVENT_INPUT_PASSWORD_COMPLETE", true))
                        finish()
                    }
                    else -> {
                        navigateNext()
                    }
                }
            }
        }
    }

    /**
     * Example: in set mode with PREF_USER_ISNEW true, RecommendActivity starts and the login
     * status is left unchanged. With it false and fromOther false, the status becomes 200 and
     * MainV2Activity starts.
     */
    private fun navigateNext() {
        // This extra overrides every other path, so the screen just closes.
        if(intent.getBooleanExtra("EXTRA_FINGERPRINT_DO_NOT_START_MAIN", false)){
            finish()
            return
        }

        if (bSetMode) {
            val isNewUser = PrefUtils["PREF_USER_ISNEW", false] == true
            if (isNewUser) {
                startActivity(Intent(applicationContext, RecommendActivity::class.java))
                finish()
            } else {
                // This path only records the login status when fromOther is true, because no
                // activity is started.
                PrefUtils["PREF_LOGIN_STATUS"] = 200
                if (!fromOther) {
                    // The same intent object is retargeted, so MainV2Activity receives every extra
                    // this screen was started with.
                    intent.setClass(applicationContext, MainV2Activity::class.java)
                    startActivity(intent)
                }
                finish() // will be executed anyway
            }
        } else {
            PrefUtils["PREF_LOGIN_STATUS"] = 200
            intent.setClass(applicationContext, MainV2Activity::class.java)
            startActivity(intent)
            finish()
        }
    }


    //=================================================================================================
    // 모드에 따른 화면 설정
    //=================================================================================================
    private fun configureMode(inputMode: Boolean) {
        if (inputMode) {
            titleText = getString(R.string.s_login_fingerprint_set_title)
            subtitle = getString(R.string.s_login_fingerprint_set_description)
            binding.tvFingerprintPassword.visibility = View.GONE
        } else {
            titleText = getString(R.string.s_login_fingerprint_unlock_title)
            subtitle = getString(R.string.s_login_fingerprint_unlock_description)
            binding.tvFingerprintPassword.visibility = View.VISIBLE
            // The password link forwards the original intent and its extras to PasswordActivity,
            // adding a flag when fromOther is set, and then closes this screen.
            binding.tvFingerprintPassword.setOnClickListener { view ->
                val intent = intent
                intent.setClass(applicationContext, PasswordActivity::class.java)

                if (fromOther) {
                    intent.putExtra("EXTRA_APP_LOCK_ON_FROM_OTHER", true)
                }
                startActivity(intent)
                finish()
            }
        }
        // The on-screen texts match what the prompt shows in both modes.
        binding.tvFingerprintTitle.text = titleText
        binding.tvFingerprintDescription.text = subtitle
    }
}
