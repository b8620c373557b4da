/*
 * Runs a phone-number SMS verification screen, optionally with a privacy-agreement checkbox, then
 * either opens the main screen or returns RESULT_OK to the caller. Typing a number selects the
 * send button, and a valid number goes to viewModel.getSMSAuthCode. The isAuthSend observer then
 * calls onAuthCodeSent, which reveals the code input and restarts a 120-second countdown. A
 * four-character code plus an accepted agreement enables the complete button, which posts the code
 * and the agreement flag. The authComplete observer finishes the flow, and error observers restore
 * the send or complete buttons. The flags, authTimer and remainingSeconds are plain fields shared
 * by listeners, observers and the timer callbacks, all running on the main thread.
 */
package com.garranix.garranix.v2.view.auth

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityAuthBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.ui.login.UserViewModel
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.ErrorControlTower
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.SoftKeyboardVisiblityChecker
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.utils.extensions.ifFalse
import com.garranix.garranix.utils.extensions.ifTrue
import com.garranix.garranix.v2.base.activity.BindViewModelActivity
import com.garranix.garranix.v2.view.main.MainV2Activity
import com.garranix.garranix.v2.vm.AuthViewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class AuthActivity : BindViewModelActivity<ActivityAuthBinding, AuthViewModel>() {
    companion object {}

    override val viewModel: AuthViewModel by viewModels()

    /**
     * Created lazily through VMProviders on first access, which here happens from the complete
     * button or the agreement observer.
     */
    private val userViewModel: UserViewModel by lazy {
        VMProviders.of(this@AuthActivity).get(
            UserViewModel::class.java
        )
    }

    /**
     * Each read returns a new lambda that calls this activity's hideLoadingView() method, so the
     * base class can invoke it later.
     */
    override val hideLoadingView: (() -> Unit)? get() {
        return { hideLoadingView() }
    }

    override val showLoadingView: (() -> Unit)? get() {
        return { showLoadingView() }
    }

    /**
     * True when the privacy information agreement is accepted.
     */
    private var isTosAccepted = false

    /**
     * True once an auth code has been sent and is still valid.
     */
    private var isAuthCodeSent = false

    /**
     * True when the screen was opened to authenticate for a recommendation.
     */
    private var isRecommendAuth = false

    /**
     * Assigned in initKeyboardListener during initView and released in onDestroy.
     */
    private lateinit var softKeyboardVisibilityChecker: SoftKeyboardVisiblityChecker

    /**
     * Non-null only while a countdown runs; resetAuthTimer uses null to mean nothing to reset.
     */
    private var authTimer: CountDownTimer? = null

    /**
     * Seconds left to enter the code; onTick counts it down once per second and expires the code
     * at 0, not the timer's own duration.
     */
    private var remainingSeconds: Int = 120
    /**
     * Mirrors the phone field on every change; empty means the send button stays unselected.
     */
    private var phoneNumber: String = ""
    /**
     * Holds the code only while the field has exactly four characters, otherwise empty; the
     * isError observer checks it to choose which button to restore.
     */
    private var authNumber: String = ""

    private fun setupByIntent() {
        // A missing intent or extra means the normal sign-up flow.
        isRecommendAuth = (intent != null && intent.getBooleanExtra("EXTRA_REQUEST_AUTH_FOR_RECOMMEND", false))
        if (isRecommendAuth) {
            // Recommendation mode treats the agreement as already accepted, so only the
            // four-character code gates the complete button.
            isTosAccepted = true
            binding.tvAuthCompleteAndNext.text = GarranixApp.string(R.string.s_auth_complete)
            // The toolbar right text opens the skip dialog via clickToolbarRightText, so skipping
            // is offered only in recommendation mode.
            getToolBarBinding()?.tvToolbarRightText?.visible()
            binding.tvAuthDesc.visible()
            binding.gAccept.gone()
            binding.gInformation.gone()
        } else {
            binding.tvAuthCompleteAndNext.text = GarranixApp.string(R.string.s_auth_complete_and_next)
            getToolBarBinding()?.tvToolbarRightText?.gone()
            binding.gInformation.visible()
            binding.tvAuthDesc.gone()
        }
    }

    private fun initListener() {
        val b = binding
        b.etInputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.isNotEmpty()) {
                    // The send button's selected state doubles as its enabled flag; the click
                    // handler checks it.
                    b.tvAuthNumberSend.isSelected = true
                    phoneNumber = text.toString()
                } else {
                    b.tvAuthNumberSend.isSelected = false
                    phoneNumber = ""
                }
            }

            override fun afterTextChanged(text: Editable?) {}
        })

        b.etInputAuthNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The complete button unlocks only at exactly four characters, and only if the
                // agreement is accepted; any other length disables it and clears authNumber.
                if (text != null && text.length == 4) {
                    if (isTosAccepted)
                        b.tvAuthCompleteAndNext.isEnabled = true
                    authNumber = text.toString()
                } else {
                    b.tvAuthCompleteAndNext.isEnabled = false
                    authNumber = ""
                }
            }

            override fun afterTextChanged(text: Editable?) {}
        })

        b.tvAuthNumberSend.setOnClickListener {
            // Unselecting before the request blocks repeat sends until an error dialog,
            // resetAuthCodeInput or new typing selects it again.
            if (phoneNumber.isNotEmpty() && b.tvAuthNumberSend.isSelected) {
                if (Utils.validationPhoneNumber(phoneNumber)) {
                    b.tvAuthNumberSend.isSelected = false
                    viewModel.getSMSAuthCode(phoneNumber)
                    Utils.hideSoftKeyboard(this)
                } else {
                    // invalid phone number
                    b.etInputPhoneNumber.setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                    b.tvPhoneNumberError.visible()
                    b.gInputAuthCode.gone()

                }
            }
        }

        b.tvAuthNumberResend.setOnClickListener {
            // Resend does not request a new code; it clears the code input and re-selects the send
            // button so the user sends again.
            resetAuthTimer()
        }


        b.tvAuthCompleteAndNext.apply {
            // Starts disabled until a four-character code and accepted agreement exist.
            isEnabled = false
            setOnClickListener {
                if (isEnabled && isTosAccepted) {
                    val updateUserAgreementDataSetParams = HashMap<String, Any>()
                    updateUserAgreementDataSetParams["privacyInformationAgreed"] = isTosAccepted
                    // Disabling first prevents double submission; invalidCodeError and isError
                    // re-enable it after a failure.
                    isEnabled = false

                    // Both requests start together, so the agreement update does not wait for the
                    // code check.
                    viewModel.postAuthCode(authNumber, isRecommendAuth)
                    userViewModel.updateUserData(updateUserAgreementDataSetParams)
                }
            }
        }

        b.cbAcceptTos.setOnCheckedChangeListener { _, isChecked ->
            isTosAccepted = isChecked
            // Checking the box enables the button only if a code was sent and four characters are
            // entered; unchecking always disables it.
            b.tvAuthCompleteAndNext.isEnabled = isChecked && isAuthCodeSent && b.etInputAuthNumber.text.length == 4
        }

        b.ivAcceptTos.setOnClickListener {
            // Opens the privacy choice page in the in-app web view with its title.
            val intent = Intent(this, CommonLineProgressWebViewActivity::class.java)
            intent.putExtra(
                "EXTRA_TITLE",
                getString(R.string.s_login_tos_privacy_choice_title)
            )
            intent.putExtra(
                "EXTRA_URL",
                "https://home.example/privacy-select.html"
            )
            startActivity(intent)
        }
    }

    /**
     * Moves the agreement checkbox and toggles the information group as the soft keyboard shows or hides.
     */
    private fun initKeyboardListener() {
        val b = binding
        softKeyboardVisibilityChecker = SoftKeyboardVisiblityChecker(
            this,
            object : SoftKeyboardVisiblityChecker.OnKeyboardVisibility {
                override fun onKeyboardHidden() {
                    b.apply {
                        // With the keyboard hidden, the checkbox's bottom anchors above the
                        // information title, and the information group returns unless in
                        // recommendation mode.
                        val constraintSet = ConstraintSet()
                        constraintSet.apply {
                            clone(clAuthParent)
                            connect(
                                cbAcceptTos.id,
                                ConstraintSet.BOTTOM,
                                tvAuthInformationTitle.id,
                                ConstraintSet.TOP
                            )
                            applyTo(clAuthParent)
                        }

                        isRecommendAuth.ifFalse {
                            b.gInformation.visible()
                        }
                    }
                }

                override fun onKeyboardShown(keyboardHeight: Int) {
                    b.apply {
                        // With the keyboard shown, the checkbox anchors directly above the
                        // complete button and the information group is hidden, keeping the
                        // checkbox near the button.
                        val constraintSet = ConstraintSet()
                        constraintSet.apply {
                            clone(clAuthParent)
                            connect(
                                cbAcceptTos.id,
                                ConstraintSet.BOTTOM,
                                tvAuthCompleteAndNext.id,
                                ConstraintSet.TOP
                            )
                            applyTo(clAuthParent)
                        }

                        isRecommendAuth.ifFalse {
                            b.gInformation.gone()
                        }
                    }
                }
            })
    }

    private fun goToMain() {
        // Stores 200 as the login status before opening the main screen, and finish removes this
        // screen from the back stack.
        PrefUtils.set("PREF_LOGIN_STATUS", 200)
        startActivity(Intent(this, MainV2Activity::class.java))
        finish()
    }

    /**
     * Clears the auth code input and lets the user request a new code.
     */
    private fun resetAuthCodeInput() {
        Utils.hideSoftKeyboard(this)
        binding.apply {
            authNumber = ""
            etInputAuthNumber.setText("")
            // Shows the timer as expired and hides the code group; the send button is re-selected
            // so a new code can be requested.
            tvAuthTimer.text = "0:00"
            gInputAuthCode.gone()
            tvAuthCompleteAndNext.isEnabled = false
            tvAuthNumberSend.isSelected = true
        }
    }

    private fun resetAuthTimer() {
        // Does nothing when no countdown is running, so a resend tap before any code was sent
        // leaves the screen unchanged.
        if (authTimer != null) {
            authTimer?.cancel()
            authTimer = null
            remainingSeconds = 120
            resetAuthCodeInput()
        }
    }

    private fun showSkipDialog() {
        Utils.showAlertTwoButtonDialog(
            supportFragmentManager,
            object : CommonAlertDialog.OnCommonAlertDialogListener {
                // A false flag triggers the skip; any other result just closes the dialog.
                override fun onButtonClick(flag: Boolean, tag: Int) {
                    //skip
                    if (!flag) skipAuth()
                    //cancel
                }
            },
            R.string.s_auth_skip_title,
            R.string.s_auth_skip_desc,
            R.string.s_login_skip,
            R.string.s_common_cancel,
            -1
        )
    }

    private fun skipAuth() {
        // Logs two analytics events before leaving for the main screen.
        GarranixApp.fireBaseEvent("신규유저_로그인_성공_클릭_AOS")
        GarranixApp.fireBaseEvent("회원가입_본인인증_건너뛰기_클릭")
        goToMain()
    }

    /**
     * Starts the countdown for entering the auth code.
     */
    private fun startTimer() {
        // Guarded so a second call never starts a parallel timer; callers null authTimer first to
        // restart.
        if (authTimer == null) {
            // The 20-minute timer only supplies one-second ticks; remainingSeconds decides expiry,
            // so onFinish never matters in practice.
            authTimer = object : CountDownTimer(1200000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: from 120 the first tick shows "1:59"; after 120 ticks it reaches 0,
                    // and the next tick resets the input and marks the code expired.
                    if (remainingSeconds != 0) {
                        remainingSeconds--
                        updateTimerText(remainingSeconds)
                    } else {
                        resetAuthTimer()
                        toSnackBar(R.string.s_auth_limit_time_over)
                        isAuthCodeSent = false
                    }
                }

                override fun onFinish() {
                }
            }.apply { start() }
        }
    }

    /**
     * Shows the remaining time as m:ss.
     */
    private fun updateTimerText(timeLimit: Int) {
        var remainingSecond = timeLimit

        // Example: 65 gives minutes 65 / 60 = 1 and seconds 65 % 60 = 5, padded to "05", so the
        // text is "1:05"; the % 3600 matters only for values of an hour or more.
        val minutes = (remainingSecond % 3600) / 60
        remainingSecond %= 60

        val seconds = if (remainingSecond < 10) "0$remainingSecond" else "$remainingSecond"


        binding.tvAuthTimer.text = "$minutes:$seconds"
    }

    private fun onAuthCodeSent() {
        binding.apply {
            // Clears any earlier invalid-number styling, since a code was sent for a valid number.
            etInputPhoneNumber.setBackgroundResource(R.drawable.selector_custom_edit_box)
            tvPhoneNumberError.gone()
            gInputAuthCode.visible()
            // Cancelling and nulling the old timer lets startTimer create a fresh one, so each new
            // code gets a full 120 seconds.
            authTimer?.cancel()
            authTimer = null
            remainingSeconds = 120
            startTimer()
            isAuthCodeSent = true
        }
        toSnackBar(R.string.s_auth_number_send_snackbar_content)
    }

    private fun onAuthComplete() {
        // Records completion in preferences before either exit path.
        PrefUtils.set("PREF_USER_AUTH_COMPLETE", true)

        if(isRecommendAuth){
            goToMain()
        }else{
            // In the normal flow the result is delivered only after the snackbar is dismissed,
            // letting the user read it first.
            toSnackBar(
                R.string.s_auth_complete_snackbar_content,
                getCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
        }
    }

    /**
     * Layout that the base class uses for binding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_auth
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding? {
        return binding.baseToolbar
    }

    override fun clickToolbarRightText() {
        showSkipDialog()
    }

    /**
     * No toolbar title is shown.
     */
    override fun getToolbarTitle(): Int? {
        return null
    }

    override fun getToolbarRightText(): Int {
        return R.string.s_login_skip
    }

    override fun getToolbarLeftIcon(): Int {
        return R.drawable.ic_arrow_02_style_left_black
    }


    override fun getToolbarRightIcon(): Int? {
        return null
    }

    /**
     * Back arrow closes the screen without setting a result.
     */
    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun initView() {
        binding.apply {
            // Binds lifecycle and view model so layout expressions can observe LiveData.
            lifecycleOwner = this@AuthActivity
            viewModel = this@AuthActivity.viewModel
        }

        // setupByIntent must run before initObserver (which the base class calls after initView),
        // since initObserver reads isRecommendAuth to decide whether to load the agreement state.
        setupByIntent()
        initListener()
        initKeyboardListener()
    }


    override fun initObserver() {

        viewModel.apply {
            // Only true values complete; false emissions are ignored.
            authComplete.observe(this@AuthActivity) {
                it.ifTrue {
                    onAuthComplete()
                }
            }

            isAuthSend.observe(this@AuthActivity) {
                it.ifTrue {
                    onAuthCodeSent()
                }
            }

            invalidCodeError.observe(this@AuthActivity) {
                // Each failure observer clears isAuthCodeSent, so checking the agreement box
                // afterwards cannot enable the complete button by itself.
                isAuthCodeSent = false

                Utils.showAlertOneButtonDialog(
                    supportFragmentManager,
                    object : CommonAlertDialog.OnCommonAlertDialogListener {
                        override fun onButtonClick(flag: Boolean, tag: Int) {
                            // After a wrong code, confirming the dialog re-enables completion so
                            // the user can correct and resubmit.
                            if (isTosAccepted)
                                binding.tvAuthCompleteAndNext.isEnabled = true
                        }
                    },
                    R.string.s_auth_number_invalid_error,
                    null,
                    R.string.s_common_ok,
                    null
                )
            }

            smsLimitError.observe(this@AuthActivity) {
                isAuthCodeSent = false
                Utils.showAlertOneButtonDialog(
                    supportFragmentManager,
                    object : CommonAlertDialog.OnCommonAlertDialogListener {
                        override fun onButtonClick(flag: Boolean, tag: Int) {
                            // The send limit, ban, already-authenticated and limit-auth errors all
                            // re-select the send button when the dialog is confirmed.
                            binding.tvAuthNumberSend.isSelected = true
                        }
                    },
                    R.string.s_auth_number_sms_limit_error,
                    R.string.s_auth_number_tomorrow_retry,
                    R.string.s_common_ok,
                    null
                )
            }

            isBannedUser.observe(this@AuthActivity) {
                isAuthCodeSent = false

                Utils.showAlertOneButtonDialog(
                    supportFragmentManager,
                    object : CommonAlertDialog.OnCommonAlertDialogListener {
                        override fun onButtonClick(flag: Boolean, tag: Int) {
                            binding.tvAuthNumberSend.isSelected = true
                        }
                    },
                    R.string.s_auth_banned_user_error,
                    null,
                    R.string.s_common_ok,
                    null
                )
            }

            alreadyAuthError.observe(this@AuthActivity) {
                isAuthCodeSent = false
                Utils.showAlertOneButtonDialog(
                    supportFragmentManager,
                    object : CommonAlertDialog.OnCommonAlertDialogListener {
                        override fun onButtonClick(flag: Boolean, tag: Int) {
                            binding.tvAuthNumberSend.isSelected = true
                        }
                    },
                    R.string.s_auth_number_already_error,
                    null,
                    R.string.s_common_ok,
                    null
                )
            }

            isLimitAuth.observe(this@AuthActivity) {
                isAuthCodeSent = false

                Utils.showAlertOneButtonDialog(
                    supportFragmentManager,
                    object : CommonAlertDialog.OnCommonAlertDialogListener {
                        override fun onButtonClick(flag: Boolean, tag: Int) {
                            binding.tvAuthNumberSend.isSelected = true
                        }
                    },
                    R.string.s_auth_30day_limit_error,
                    null,
                    R.string.s_common_ok,
                    null
                )

            }

            isError.observe(this@AuthActivity) {
                isAuthCodeSent = false

                // False emissions still clear isAuthCodeSent but show nothing.
                if (it) {
                    // no code entered yet: allow requesting a code again
                    if (authNumber.isEmpty())
                        binding.tvAuthNumberSend.isSelected = true
                    else if (isTosAccepted)
                        binding.tvAuthCompleteAndNext.isEnabled = true
                    toSnackBar(R.string.s_common_err_server)
                }
            }

            isDuplicateLogin.observe(this@AuthActivity) {
                isAuthCodeSent = false
                // Duplicate-login handling is delegated to ErrorControlTower.
                if (it) ErrorControlTower.duplicateLogin(supportFragmentManager)
            }
        }

        // Load the privacy agreement state unless authenticating for a recommendation
        isRecommendAuth.ifFalse {
            userViewModel.apply {
                // The agreement request is made before the observer is attached.
                getUserAgreement()

                this.isAgreementPrivacyResult.observe(this@AuthActivity) {
                    // A null result keeps the current value of isTosAccepted.
                    it?.let {
                        isTosAccepted = it
                    }
                    // An already accepted agreement hides the checkbox group, so the user is not
                    // asked again.
                    if (isTosAccepted) {
                        binding.gAccept.gone()
                    } else {
                        binding.gAccept.visible()
                    }
                }

            }
        }

    }

    override fun onDestroy() {
        // Releases the keyboard checker before the base teardown.
        softKeyboardVisibilityChecker.desctructor()
        super.onDestroy()
    }

}
