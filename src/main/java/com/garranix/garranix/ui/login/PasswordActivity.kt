/*
 * Drives a six-digit PIN pad whose digits move to new random cells after every completed entry,
 * with PREF_USER_PASSWORD_V2 as the single stored reference. initView picks the mode from the
 * extras and the store, onListClick builds up the entry, and onInputComplete either collects the
 * first and confirming entries or compares with the stored PIN. Success is then routed by the
 * entry flags: onPasswordSet continues sign-up or simply closes, and onPasswordVerified returns a
 * result, sends an event or opens the main screen.
 */
package com.garranix.garranix.ui.login

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.garranix.garranix.R
import com.garranix.garranix.databinding.ActivityPasswordBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.main.presentation.view.MainActivity
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.garranix.garranix.v2.view.recommend.RecommendActivity

/**
 * App-lock PIN: set mode asks for six digits twice and stores them; input mode compares them with
 * the stored PIN and passes on only when they match.
 */
class PasswordActivity : ViewBindActivity<ActivityPasswordBinding>(), KeypadListAdapter.OnKeypadClickListener {

    private val keypadAdapter = KeypadListAdapter()
    private val digitViews by lazy {
        listOf(binding.ivDigit1, binding.ivDigit2, binding.ivDigit3, binding.ivDigit4, binding.ivDigit5, binding.ivDigit6)
    }

    private var setMode = false
    /**
     * From the quit extra; a verified PIN then only returns RESULT_OK.
     */
    private var quitMode = false
    /**
     * Set when another screen turned the lock on; a set PIN then just closes and a verified one is
     * reported by event.
     */
    private var fromOther = false
    /**
     * Digits typed so far, never longer than PASSWORD_LENGTH.
     */
    private var input = ""
    // In set mode, the first entry waiting for its confirmation
    private var firstInput: String? = null

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityPasswordBinding.inflate(layoutInflater)

    override fun initView() {
        // Without a stored PIN there is nothing to compare with, so the PIN is set first.
        setMode = intent.getBooleanExtra("EXTRA_PASSWORD_INPUT_MODE_SET", false)
                || intent.getBooleanExtra("EXTRA_PASSWORD_INPUT_MODE_RESET", false)
                || PrefUtils["PREF_USER_PASSWORD_V2", ""].isEmpty()
        quitMode = intent.getBooleanExtra("EXTRA_PASSWORD_INPUT_MODE_QUIT", false)
        fromOther = intent.getBooleanExtra("EXTRA_APP_LOCK_ON_FROM_OTHER", false)
        // The login status is set to 102 here and to 200 once the flow reaches the main screen.
        if (setMode && !fromOther) PrefUtils["PREF_LOGIN_STATUS"] = 102

        // Three columns, so the twelve keys form four rows.
        binding.rvKeypad.layoutManager = GridLayoutManager(this, 3)
        binding.rvKeypad.adapter = keypadAdapter
        keypadAdapter.setClickListener(this)
        shuffleKeypad()

        binding.tvPasswordTitle.setText(if (setMode) R.string.s_password_set_title else R.string.s_password_input_title)
        if (setMode) {
            binding.tvPasswordForgot.gone()
        } else {
            binding.tvPasswordForgot.visible()
            binding.tvPasswordForgot.setText(R.string.s_password_forgot)
            binding.tvPasswordForgot.setOnClickListener { showForgotDialog() }
        }
        updateDigits()
    }

    /** Ten digits in random cells, an empty cell and the back key in the last row. */
    private fun shuffleKeypad() {
        val keys = (0..9).shuffled()
        // Always twelve entries: nine shuffled digits, then -1, the tenth digit and -2 in the last
        // row. onListClick treats -2 as back and ignores -1 because it is negative.
        keypadAdapter.setList(ArrayList(keys.take(9) + listOf(-1, keys[9], -2)))
    }

    override fun onListClick(info: Int) {
        when {
            // Back on an empty entry leaves it empty.
            info == -2 -> input = input.dropLast(1)
            // Further digits are ignored at six, though the entry is reset as soon as it reaches
            // six anyway.
            info >= 0 && input.length < PASSWORD_LENGTH -> input += info
        }
        updateDigits()
        // Example: the sixth digit makes the length 6, the dots are all filled, and the entry is
        // checked at once.
        if (input.length == PASSWORD_LENGTH) onInputComplete()
    }

    private fun updateDigits() {
        digitViews.forEachIndexed { index, view ->
            view.setImageResource(if (index < input.length) R.drawable.shape_c_ffd200 else R.drawable.shape_c_d8d8d8)
        }
    }

    private fun onInputComplete() {
        val entered = input
        // Cleared and reshuffled before the check, so every outcome starts the next attempt on an
        // empty, newly shuffled pad.
        input = ""
        updateDigits()
        shuffleKeypad()
        if (setMode) {
            val first = firstInput
            when {
                first == null -> {
                    firstInput = entered
                    binding.tvPasswordTitle.setText(R.string.s_password_confirm_title)
                }
                first == entered -> {
                    PrefUtils["PREF_USER_PASSWORD_V2"] = entered
                    onPasswordSet()
                }
                else -> {
                    // A mismatch drops the first entry too, so both entries have to be typed
                    // again.
                    firstInput = null
                    binding.tvPasswordTitle.setText(R.string.s_password_set_title)
                    Utils.showSnackBar(binding.root, R.string.s_password_mismatch, null)
                }
            }
        } else if (entered == PrefUtils["PREF_USER_PASSWORD_V2", ""]) {
            onPasswordVerified()
        } else {
            // Only a message; the entry has already been cleared for another try.
            Utils.showSnackBar(binding.root, R.string.s_password_wrong, null)
        }
    }

    private fun onPasswordSet() {
        if (fromOther) {
            finish()
            return
        }
        // During sign-up the fingerprint is offered next when the device has one enrolled;
        // FingerprintActivity then goes on the same way as below.
        val fingerprintManager = FingerprintManagerCompat.from(applicationContext)
        if (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
            // The incoming intent, with all its extras, goes on to FingerprintActivity with the
            // set flag added.
            intent.setClass(applicationContext, FingerprintActivity::class.java)
            intent.putExtra("EXTRA_FINGERPRINT_MODE_SET", true)
            startActivity(intent)
        } else if (PrefUtils["PREF_USER_ISNEW", false]) {
            // New users go to the recommendation screen; the login status stays as initView set
            // it.
            startActivity(Intent(applicationContext, RecommendActivity::class.java))
        } else {
            PrefUtils["PREF_LOGIN_STATUS"] = 200
            intent.setClass(applicationContext, MainV2Activity::class.java)
            startActivity(intent)
        }
        // Reached in every branch but the early return, which finishes on its own, so the PIN
        // screen leaves the back stack.
        finish()
    }

    private fun onPasswordVerified() {
        when {
            // Quit mode and callers that must not get the main screen only receive RESULT_OK.
            quitMode || intent.getBooleanExtra("EXTRA_PASSWORD_DO_NOT_START_MAIN", false) -> setResult(RESULT_OK)
            // The caller stays on the back stack and waits for this event
            fromOther -> GarranixEventBus.sendEvent(GarranixEventData("EVENT_INPUT_PASSWORD_COMPLETE", true))
            else -> {
                PrefUtils["PREF_LOGIN_STATUS"] = 200
                // Reuses the incoming intent, so its push extras reach the main screen.
                intent.setClass(applicationContext, MainV2Activity::class.java)
                startActivity(intent)
            }
        }
        finish()
    }

    /** A forgotten PIN is cleared with the app lock and the sign-in; the launcher then asks to log in again. */
    private fun showForgotDialog() {
        Utils.showAlertTwoButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                override fun onButtonClick(isRight: Boolean, requestCode: Int) {
                    // The left button cancels, leaving every setting unchanged.
                    if (!isRight) return
                    PrefUtils["PREF_IS_APP_LOCK"] = false
                    PrefUtils["PREF_USER_USE_FINGERPRINT"] = false
                    PrefUtils["PREF_USER_PASSWORD_V2"] = ""
                    // The sign-in token is cleared with the lock settings, so the next launch
                    // starts signed out.
                    PrefUtils["PREF_USER_TOKEN"] = ""
                    startActivity(Intent(applicationContext, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
            },
            R.string.s_password_forgot,
            R.string.s_password_forgot_description,
            R.string.s_common_cancel,
            R.string.s_common_confirm,
            -1
        )
    }

    companion object {
        /**
         * An entry is complete at this many digits; digitViews has the same number of dots.
         */
        private const val PASSWORD_LENGTH = 6
    }
}
