/*
 * Collects a name, an eight-digit birth value, an eleven-character phone number and, for auth type
 * "3", a telecom choice, then forwards them to HealthSimpleAuthCheckActivity. initView reads the
 * auth type and category from the intent, prefills the fields from preferences, syncs the
 * validation state, attaches listeners and then starts observing the user's health agreement.
 * Every text change, telecom click or checkbox change recomputes the error views and the next
 * button's enabled state from the live views and the shared fields userName, userBirth, userPhone,
 * telecomCode and healthAgreed. Submitting saves the entered values to preferences, so the next
 * visit starts prefilled.
 */
package com.garranix.garranix.ui.menu_health.simple_auth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.VMProviders
import com.garranix.garranix.databinding.ActivityHealthSimpleAuthInputBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.ui.login.UserViewModel
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.checkRegex
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.base.activity.ViewBindActivity

/**
 * Screen state lives in the nullable fields below. Validation and the listeners rewrite them, and
 * submitAuth reads them when it builds the next intent.
 */
class HealthSimpleAuthInputActivity :
    ViewBindActivity<ActivityHealthSimpleAuthInputBinding>() {

    /**
     * Page selectors for openAgreementPage. Any other value starts the web view with neither a
     * title nor a URL extra.
     */
    companion object {
        const val PAGE_PRIVACY = 0
        const val PAGE_SENSITIVE = 1
    }

    private lateinit var userViewModel: UserViewModel
    /**
     * Auth method code taken from the intent. Only "3" turns on the telecom section, and "0" to
     * "7" pick the next-button label. A null code falls into the else branch of every check.
     */
    private var authType: String? = null
    private var authCategory: String? = null
    /**
     * These fields mirror the three edit texts. Each is "" when its field is empty and the raw
     * text otherwise, even when that text fails validation, and submitAuth sends exactly these
     * values.
     */
    private var userName: String? = null
    private var userBirth: String? = null
    private var userPhone: String? = null
    /**
     * Set to "1", "2" or "3" only when a telecom button becomes selected. Deciding whether a
     * telecom is chosen reads the buttons' selected state, not this field.
     */
    private var telecomCode: String? = null
    /**
     * Starts false, so both agreement checkboxes are required until the view model reports true. A
     * null value takes the same branch as false.
     */
    private var healthAgreed: Boolean? = false

    override fun getToolbarTitle(): Int = R.string.s_health_simple_auth_input_title
    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black
    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar
    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHealthSimpleAuthInputBinding {
        return ActivityHealthSimpleAuthInputBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The extras are read first because the telecom section, the button rules and the button
        // label all branch on authType.
        authType = intent.getStringExtra("EXTRA_HEALTH_SIMPLE_AUTH_TYPE")
        authCategory = intent.getStringExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY")

        userViewModel = VMProviders.of(this@HealthSimpleAuthInputActivity).get(UserViewModel::class.java)
        // Back press simply finishes, the same as the toolbar's left icon, with no confirmation.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
        // The telecom group is made visible only for type "3". For other types, telecom is never
        // checked and its error view is never touched.
        if (authType == "3") {
            visible(binding.gHealthSimpleInputTelecom)
            // Restores the saved telecom choice. The buttons are selected directly because their
            // click listeners are not bound yet, and an unrecognised stored value selects nothing.
            val userTelecom = PrefUtils.getPreferences().getString("PREF_HEALTH_USER_TELECOM", "") as String
            if (userTelecom.isNotEmpty()) {
                when (userTelecom) {
                    "1" -> {
                        telecomCode = "1"
                        binding.tvHealthSimpleInputTelecomSkt.isSelected = true
                        binding.tvHealthSimpleInputTelecomKt.isSelected = false
                        binding.tvHealthSimpleInputTelecomLg.isSelected = false
                    }

                    "2" -> {
                        telecomCode = "2"
                        binding.tvHealthSimpleInputTelecomKt.isSelected = true
                        binding.tvHealthSimpleInputTelecomSkt.isSelected = false
                        binding.tvHealthSimpleInputTelecomLg.isSelected = false
                    }

                    "3" -> {
                        telecomCode = "3"
                        binding.tvHealthSimpleInputTelecomLg.isSelected = true
                        binding.tvHealthSimpleInputTelecomKt.isSelected = false
                        binding.tvHealthSimpleInputTelecomSkt.isSelected = false
                    }
                }
                // Hides the telecom error when the restore selected a button. If the stored value
                // matched no button, the error is shown instead.
                updateTelecomError()
            }
        }

        // These locals shadow the fields of the same name. setText runs before bindListeners, so
        // no watcher fires here; validateInputs below copies the prefilled text into the fields
        // and applies the error styling.
        val userName = PrefUtils.getPreferences().getString("PREF_HEALTH_USER_NAME", "") as String
        if (userName.isNotEmpty()) {
            binding.etHealthSimpleInputName.setText(userName)
        }

        val userBirth = PrefUtils.getPreferences().getString("PREF_HEALTH_USER_BIRTH", "") as String
        if (userBirth.isNotEmpty()) {
            binding.etHealthSimpleInputBirth.setText(userBirth)
        }

        val userPhone = PrefUtils.getPreferences().getString("PREF_HEALTH_USER_PHONE", "") as String
        if (userPhone.isNotEmpty()) {
            binding.etHealthSimpleInputPhone.setText(userPhone)
        }

        // Order matters: validation needs the prefilled text, listeners must attach after
        // prefilling, and initObserver comes last so its callback can re-run updateNextButtonState
        // on the finished screen.
        updateNextButtonState()
        validateInputs()
        bindListeners()
        updateNextButtonText()
        initObserver()
    }

    /**
     * Enables the button from the live views. Example: type "3", healthAgreed false, name "AB",
     * 8-character birth, 11-character phone, one telecom selected and both boxes checked gives
     * enabled. Unchecking one box disables it. Once healthAgreed is true, the boxes no longer
     * count.
     */
    private fun updateNextButtonState() {
        val isInputValid = isInputValid()
        val isTelecomSelected = isTelecomSelected()
        val isAllAgreeChecked = isAllAgreementChecked()
        binding.tvHealthSimpleInputNext.isEnabled =
            when (healthAgreed) {
                true -> {
                    when (authType) {
                        "3" -> isInputValid && isTelecomSelected
                        else -> isInputValid
                    }
                }

                else -> {
                    when (authType) {
                        "3" -> isInputValid && isTelecomSelected && isAllAgreeChecked
                        else -> isInputValid && isAllAgreeChecked
                    }
                }
            }
    }

    /**
     * Applies the same per-field rules as the text watchers, once, to whatever text is present. It
     * then refreshes the telecom error and the button.
     */
    private fun validateInputs() {
        binding.etHealthSimpleInputName.apply {
            // An empty field counts as neutral rather than an error: it is deselected and its
            // field is cleared, with no error view shown.
            if (text.isNotEmpty()) {
                isSelected = true
                // A name needs at least two characters. A single character shows the error text
                // and the red-bordered background.
                if (text.length > 1) {
                    gone(binding.tvHealthSimpleInputNameError)
                    setBackgroundResource(R.drawable.selector_custom_edit_box)
                } else {
                    visible(binding.tvHealthSimpleInputNameError)
                    setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                }
                userName = text.toString()
            } else {
                isSelected = false
                userName = ""
            }
        }

        binding.etHealthSimpleInputBirth.apply {
            if (text.isNotEmpty()) {
                isSelected = true
                // The birth value must be exactly 8 characters, all digits. "19900101" passes;
                // "1990-01-" has 8 characters but fails the digit check and shows the error.
                if (text.length == 8 && checkRegex(text.toString(), "[0-9]+")) {
                    gone(binding.tvHealthSimpleInputBirthError)
                    setBackgroundResource(R.drawable.selector_custom_edit_box)
                } else {
                    visible(binding.tvHealthSimpleInputBirthError)
                    setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                }
                userBirth = text.toString()
            } else {
                isSelected = false
                userBirth = ""
            }
        }

        binding.etHealthSimpleInputPhone.apply {
            if (text.isNotEmpty()) {
                isSelected = true
                // The phone number must have 11 characters and also pass
                // Utils.validationPhoneNumber before its error is hidden.
                if (text.length == 11 && Utils.validationPhoneNumber(text.toString())) {
                    gone(binding.tvHealthSimpleInputPhoneError)
                    setBackgroundResource(R.drawable.selector_custom_edit_box)
                } else {
                    visible(binding.tvHealthSimpleInputPhoneError)
                    setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                }
                userPhone = text.toString()
            } else {
                isSelected = false
                userPhone = ""
            }
        }

        updateTelecomError()
        updateNextButtonState()
    }

    /**
     * Wires every input to re-validate on change. None of these handlers submit anything; only the
     * next button does.
     */
    private fun bindListeners() {
        binding.etHealthSimpleInputName.addTextChangedListener(
            object : TextWatcher {
                // Runs on each keystroke with the new text. A null or empty value resets the field
                // to "" and deselects the edit text.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.etHealthSimpleInputName.apply {
                        if (text.isNullOrEmpty()) {
                            isSelected = false
                            userName = ""
                        } else {
                            isSelected = true
                            // Same two-character rule as validateInputs, so prefilled and typed
                            // names are styled alike.
                            if (text.length > 1) {
                                gone(binding.tvHealthSimpleInputNameError)
                                setBackgroundResource(R.drawable.selector_custom_edit_box)
                            } else {
                                visible(binding.tvHealthSimpleInputNameError)
                                setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                            }
                            userName = text.toString()
                        }
                        // The button state is recomputed before the telecom error. Both are
                        // refreshed on every edit, even though a name change cannot alter the
                        // telecom choice.
                        updateNextButtonState()
                        updateTelecomError()
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(editable: Editable?) = Unit
            }
        )

        binding.etHealthSimpleInputBirth.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.etHealthSimpleInputBirth.apply {
                        if (text.isNullOrEmpty()) {
                            isSelected = false
                            userBirth = ""
                        } else {
                            isSelected = true
                            // Same 8-digit rule as validateInputs, re-checked on each change to
                            // the birth field.
                            if (text.length == 8 && checkRegex(text.toString(), "[0-9]+")) {
                                gone(binding.tvHealthSimpleInputBirthError)
                                setBackgroundResource(R.drawable.selector_custom_edit_box)
                            } else {
                                visible(binding.tvHealthSimpleInputBirthError)
                                setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                            }
                            userBirth = text.toString()
                        }
                        updateNextButtonState()
                        updateTelecomError()
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(editable: Editable?) = Unit
            }
        )

        binding.etHealthSimpleInputPhone.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.etHealthSimpleInputPhone.apply {
                        if (text.isNullOrEmpty()) {
                            isSelected = false
                            userPhone = ""
                        } else {
                            isSelected = true
                            // Same 11-character and Utils.validationPhoneNumber rule as
                            // validateInputs.
                            if (text.length == 11 && Utils.validationPhoneNumber(text.toString())) {
                                gone(binding.tvHealthSimpleInputPhoneError)
                                setBackgroundResource(R.drawable.selector_custom_edit_box)
                            } else {
                                visible(binding.tvHealthSimpleInputPhoneError)
                                setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                            }
                            userPhone = text.toString()
                        }
                        updateNextButtonState()
                        updateTelecomError()
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun afterTextChanged(editable: Editable?) = Unit
            }
        )

        binding.tvHealthSimpleInputTelecomSkt.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            // Toggles the button. Tapping an already selected telecom deselects it and leaves none
            // selected, which re-disables the next button for type "3".
            it.isSelected = !it.isSelected
            // Only a newly selected button clears the other two, keeping at most one telecom
            // selected at a time.
            if (it.isSelected) {
                telecomCode = "1"
                binding.tvHealthSimpleInputTelecomKt.isSelected = false
                binding.tvHealthSimpleInputTelecomLg.isSelected = false
            }
            updateNextButtonState()
            updateTelecomError()
        }

        binding.tvHealthSimpleInputTelecomKt.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                telecomCode = "2"
                binding.tvHealthSimpleInputTelecomSkt.isSelected = false
                binding.tvHealthSimpleInputTelecomLg.isSelected = false
            }
            updateNextButtonState()
            updateTelecomError()
        }

        binding.tvHealthSimpleInputTelecomLg.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                telecomCode = "3"
                binding.tvHealthSimpleInputTelecomSkt.isSelected = false
                binding.tvHealthSimpleInputTelecomKt.isSelected = false
            }
            updateNextButtonState()
            updateTelecomError()
        }

        // The button is only clickable when updateNextButtonState enabled it, so submitAuth runs
        // with inputs that passed the length rules.
        binding.tvHealthSimpleInputNext.setOnClickListener {
            submitAuth()
            CLog.e("$userName : $userPhone \n$telecomCode \n$userBirth")
        }

        // Checkbox changes affect only whether the next button is enabled. They are not stored in
        // any field.
        binding.cbAcceptPrivacyHealthAgreement.setOnCheckedChangeListener { compoundButton, b ->
            updateNextButtonState()
        }
        binding.cbAcceptSensitiveHealthAgreement.setOnCheckedChangeListener { compoundButton, b ->
            updateNextButtonState()
        }

        // The icons next to each checkbox open the matching agreement text in a web view. They do
        // not tick the box.
        binding.ivAcceptPrivacyHealthAgreement.setOnClickListener {
            openAgreementPage(PAGE_PRIVACY)
        }

        binding.ivAcceptSensitiveHealthAgreement.setOnClickListener {
            openAgreementPage(PAGE_SENSITIVE)
        }
    }

    /**
     * The next-button label is one format string whose argument is the provider name for codes "0"
     * to "7". Any other code, including null, fills the argument with "".
     */
    private fun updateNextButtonText() {
        binding.tvHealthSimpleInputNext.text =
            when (authType) {
                "0" ->
                    String.format(
                        GarranixApp.string(R.string.s_health_simple_auth_input_next),
                        GarranixApp.string(R.string.s_health_simple_auth_select_kakao)
                    )

                "1" ->
                    String.format(
                        GarranixApp.string(R.string.s_health_simple_auth_input_next),
                        GarranixApp.string(R.string.s_health_simple_auth_select_samsung)
                    )

                "2" ->
                    String.format(
                        GarranixApp.string(R.string.s_health_simple_auth_input_next),
                        GarranixApp.string(R.string.s_health_simple_auth_select_payco)
                    )

                "3" ->
                    String.format(
                        GarranixApp.string(R.string.s_health_simple_auth_input_next),
                        GarranixApp.string(R.string.s_health_simple_auth_select_pass)
                    )

                "4" ->
                    String.format(
                        GarranixApp.string(R.string.s_health_simple_auth_input_next),
                        GarranixApp.string(R.string.s_health_simple_auth_input_kb_oneline)
                    )

                "5" ->
                    String.format(
                        GarranixApp.string(R.string.s_health_simple_auth_input_next),
                        GarranixApp.string(R.string.s_health_simple_auth_select_naver)
                    )

                "6" ->
                    String.format(
                        GarranixApp.string(R.string.s_health_simple_auth_input_next),
                        GarranixApp.string(R.string.s_health_simple_auth_select_sinhan)
                    )

                "7" ->
                    String.format(
                        GarranixApp.string(R.string.s_health_simple_auth_input_next),
                        GarranixApp.string(R.string.s_health_simple_auth_select_toss)
                    )

                else -> String.format(GarranixApp.string(R.string.s_health_simple_auth_input_next), "")
            }
    }

    /**
     * Asks the view model for the user's agreements and reacts to the health-service result. True
     * hides the agreement group and drops the checkbox requirement; false or null shows the group
     * and keeps the requirement.
     */
    private fun initObserver() {
        if (::userViewModel.isInitialized) {
            userViewModel.getUserAgreement()
            userViewModel.isAgreementHealthServiceResult.observe(this) {
                healthAgreed = it
                if (it == true) {
                    gone(binding.gHealthSimpleInputAgree)
                } else {
                    visible(binding.gHealthSimpleInputAgree)
                }
                // The button is recomputed here because healthAgreed changes which branch
                // updateNextButtonState takes.
                updateNextButtonState()
            }
        }
    }

    /**
     * Starts CommonLineProgressWebViewActivity with a title and URL chosen by the page constant.
     * This screen stays underneath, so the checkbox state survives the round trip.
     */
    private fun openAgreementPage(page: Int) {
        val intent = Intent(this, CommonLineProgressWebViewActivity::class.java)
        when (page) {
            PAGE_PRIVACY -> {
                intent.putExtra("EXTRA_TITLE", "건강 개인정보 수집 및 이용")
                intent.putExtra(
                    "EXTRA_URL",
                    "https://home.health-service.example/information/service-essential.html"
                )
            }

            PAGE_SENSITIVE -> {
                intent.putExtra("EXTRA_TITLE", "건강 민감정보 수집 및 이용")
                intent.putExtra(
                    "EXTRA_URL",
                    "https://home.health-service.example/information/sensitive.html"
                )
            }
        }
        startActivity(intent)
    }

    /**
     * Does nothing unless the type is "3". Otherwise the error is shown exactly when no telecom
     * button is selected.
     */
    private fun updateTelecomError() {
        if (authType == "3") {
            binding.tvHealthSimpleInputTelecomError.apply {
                if (isTelecomSelected()) {
                    gone(this)
                } else {
                    visible(this)
                }
            }
        }
    }

    /**
     * True only when both the privacy and the sensitive-information boxes are checked.
     */
    private fun isAllAgreementChecked(): Boolean =
        binding.cbAcceptPrivacyHealthAgreement.isChecked &&
            binding.cbAcceptSensitiveHealthAgreement.isChecked

    /**
     * Checks lengths only: a name of at least 2 characters, a birth value of exactly 8 and a phone
     * number of exactly 11.
     */
    private fun isInputValid(): Boolean =
        binding.etHealthSimpleInputName.text.isNotEmpty() &&
            binding.etHealthSimpleInputBirth.text.isNotEmpty() &&
            binding.etHealthSimpleInputPhone.text.isNotEmpty() &&
            binding.etHealthSimpleInputName.text.length > 1 &&
            binding.etHealthSimpleInputBirth.text.length == 8 &&
            binding.etHealthSimpleInputPhone.text.length == 11

    /**
     * True if any one of the three telecom buttons is currently selected.
     */
    private fun isTelecomSelected(): Boolean =
        binding.tvHealthSimpleInputTelecomSkt.isSelected ||
            binding.tvHealthSimpleInputTelecomKt.isSelected ||
            binding.tvHealthSimpleInputTelecomLg.isSelected

    /**
     * Records consent, saves the inputs and opens the check screen. This activity is not finished,
     * so back returns here.
     */
    private fun submitAuth() {
        GarranixApp.fireBaseEvent("간편인증2단계_인증요청_클릭_AOS")
        // Sends healthServiceAgreed as true on every submit. The button only reaches this point
        // after the agreement was already reported or both boxes were checked.
        userViewModel.updateUserData(hashMapOf("healthServiceAgreed" to true))
        // The saved values are what initView prefills on the next visit. Telecom is saved only for
        // type "3", so other types leave any earlier choice in place.
        PrefUtils.set("PREF_HEALTH_USER_NAME", userName)
        PrefUtils.set("PREF_HEALTH_USER_BIRTH", userBirth)
        PrefUtils.set("PREF_HEALTH_USER_PHONE", userPhone)
        if (authType == "3") {
            // 선택한 통신사 정보 저장
            PrefUtils.set("PREF_HEALTH_USER_TELECOM", telecomCode)
        }

        // The telecom extra is added only for type "3". Type, category, name, birth and phone
        // values are always passed on.
        val intent = Intent(this@HealthSimpleAuthInputActivity, HealthSimpleAuthCheckActivity::class.java)
        if (authType == "3") {
            intent.putExtra("AUTH_PARAMETER_TELECOM", telecomCode)
        }
        intent.putExtra("EXTRA_HEALTH_SIMPLE_AUTH_TYPE", authType)
        intent.putExtra("EXTRA_HEALTH_SIMPLE_AUTH_CATEGORY", authCategory)

        intent.putExtra("AUTH_PARAMETER_NAME", userName)
        intent.putExtra("AUTH_PARAMETER_BIRTH", userBirth)
        intent.putExtra("AUTH_PARAMETER_PHONE", userPhone)
        startActivity(intent)
    }
}
