/*
 * Collects the insured person's details on one page of the claim pager. The page takes a name, a
 * resident number and a phone number, plus optional company, job, telephone and email fields and a
 * drawn signature. The resident number has two halves: the front is typed normally, and the back
 * goes through an on-screen random number keyboard. Text watchers, keyboard callbacks and
 * signature callbacks all lead to updateNextButtonState, which enables the next button only when
 * four checks pass and the required fields are non-blank. onBindView must run before any touch,
 * key or click handler, because it creates the keyboard those handlers use. Pressing next encrypts
 * both halves and Base64-encodes the signature. It then passes a ClaimInsured to the listener and
 * moves to the next page.
 */
package com.garranix.garranix.ui.menu_health.claim.input

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.PageitemInsuranceClaimInsertInsurantBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.SignDrawDialog
import com.garranix.garranix.model.ClaimInsured
import com.garranix.garranix.model.InsuranceCompanyDefaultInfo
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.ui.keyboard.RandomNumberKeyboard
import com.garranix.garranix.ui.menu_health.claim.ClaimPagerAdapter
import com.garranix.garranix.utils.AES256Util
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

/**
 * The holder is its own listener for clicks, the signature dialog, text changes, the checkbox, the
 * custom keyboard and touches, so each handler branches on the view id or simply re-runs
 * validation.
 */
class ClaimInsertInsurantViewHolder(
    private val binding: PageitemInsuranceClaimInsertInsurantBinding,
    val listener: ClaimPagerAdapter.OnClaimListener,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, SignDrawDialog.OnSignDrawDialogListener, TextWatcher, CompoundButton.OnCheckedChangeListener, RandomNumberKeyboard.OnKeyboardClickListener, View.OnTouchListener {

    /**
     * Holds the real digits of the back half, while etClaimNumberRight shows one asterisk per
     * digit. Validation and encryption use this field, never the view text. onKeyNumber caps it at
     * 7 characters.
     */
    private var rightJuminNumber = ""
    private lateinit var randomNumberKeyboard: RandomNumberKeyboard
    /**
     * Must equal the number of checks counted in updateNextButtonState; otherwise the button can
     * never enable, or enables too early.
     */
    private val requiredFieldCount = 4
    /**
     * Becomes true only through the signature dialog callback when isFirst is false, and false
     * again when the signature is removed.
     */
    private var hasSignature = false
    /**
     * Stops the phone error styling from being re-applied on every keystroke while the input stays
     * invalid; it resets once the input becomes valid.
     */
    private var phoneErrorShown = false

    private fun updateNextButtonState() {
        // Each passing check adds one. For example, a valid resident number, a name and a
        // signature with an invalid phone give 3 of 4, so the button stays disabled.
        var filledRequiredFields = 0

        // 주민번호 검증
        if (validateJuminNumber(
                binding.etClaimNumberLeft.text.toString(),
                rightJuminNumber
            )
        ) {
            filledRequiredFields++
        }

        // 전화번호 검증
        if (validatePhoneInput(binding.etClaimPhone.text.toString())) {
            filledRequiredFields++
        }

        // 피보험자 이름 확인
        if (!binding.etClaimName.text.isNullOrEmpty()) {
            filledRequiredFields++
        }

        // 서명 확인
        if (hasSignature && binding.ivClaimSign.drawable != null) {
            filledRequiredFields++
        }

        // 모든 전제 조건 충족 및 실제 입력값 확인
        binding.tvClaimInsurantNextButton.isEnabled =
            filledRequiredFields == requiredFieldCount && isRequiredInputFilled()
    }

    // 실제 입력값이 있는지 확인
    private fun isRequiredInputFilled(): Boolean {
        // Needed alongside the counted checks because blank resident number halves and a blank
        // phone both pass their validators. A non-blank etClaimNumberRight means at least one
        // asterisk, so at least one back digit has been entered.
        return !binding.etClaimName.text.isNullOrBlank() &&
                !binding.etClaimNumberLeft.text.isNullOrBlank() &&
                !binding.etClaimNumberRight.text.isNullOrBlank() &&
                !binding.etClaimPhone.text.isNullOrEmpty()
    }

    /**
     * Returns true and clears the error styling when either half is blank. It also returns true
     * when the joined number passes Utils.isValidationJuminNumber and Utils.isNonage does not
     * return 100. In every other case it shows a red border and the help text, and returns false.
     */
    private fun validateJuminNumber(orgJuminNumber: String, backJuminNumber: String): Boolean {

        if (orgJuminNumber.isNotBlank() && backJuminNumber.isNotBlank()) {

            if (!Utils.isValidationJuminNumber(orgJuminNumber + backJuminNumber) || Utils.isNonage(
                    orgJuminNumber,
                    backJuminNumber
                ) == 100
            ) {

                if (Utils.isNonage(orgJuminNumber, backJuminNumber) == 100) {
                    binding.etClaimNumberLeft.setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                    binding.etClaimNumberRight.setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                    binding.tvClaimJuminNumberHelp.text =
                        GarranixApp.string(R.string.s_insurance_claim_insert_jumin_number_hint)
                    binding.tvClaimJuminNumberHelp.visible()
                } else {
                    binding.etClaimNumberLeft.setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                    binding.etClaimNumberRight.setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
                    binding.tvClaimJuminNumberHelp.text =
                        GarranixApp.string(R.string.s_insurance_claim_insert_jumin_number_hint)
                    binding.tvClaimJuminNumberHelp.visible()
                }

                return false
            }
        }

        binding.etClaimNumberLeft.setBackgroundResource(R.drawable.selector_custom_edit_box)
        binding.etClaimNumberRight.setBackgroundResource(R.drawable.selector_custom_edit_box)
        binding.tvClaimJuminNumberHelp.gone()
        return true
    }

    private fun validatePhoneInput(phoneNumber: String): Boolean {
        // A blank number counts as valid here, so no error appears before the user types;
        // isRequiredInputFilled still rejects an empty phone.
        val isValid = phoneNumber.isBlank() || Utils.validationPhoneNumber(phoneNumber)

        if (!isValid && !phoneErrorShown) {
            binding.etClaimPhone.setBackgroundResource(R.drawable.shape_b_ffffff_ff2f4a)
            binding.tvClaimPhoneHelp.visible()
            phoneErrorShown = true
        } else if (isValid) {
            binding.etClaimPhone.setBackgroundResource(R.drawable.selector_custom_edit_box)
            binding.tvClaimPhoneHelp.gone()
            phoneErrorShown = false
        }

        return isValid
    }

    /**
     * Every watched field, optional ones included, re-runs the whole validation on each edit.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        updateNextButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Registers all listeners and hides the relation, issue date, issuing organization and
     * parental-right rows. It then restores the name and creates the random number keyboard.
     */
    fun onBindView(info: MedicineHistoryInfo?) {
        // Set Listener
        binding.ivClaimSign.setOnClickListener(this)
        binding.tvClaimSignRemove.setOnClickListener(this)
        binding.tvClaimInsurantNextButton.setOnClickListener(this)
        binding.tvClaimSign.setOnClickListener(this)
        binding.cbInsurantEqual.setOnCheckedChangeListener(this)

        binding.llClaimRelationLayout.gone()
        binding.llClaimIssueDateLayout.gone()
        binding.llClaimIssuingOrganization.gone()
        binding.vDividerParentalRight.gone()
        binding.llClaimNameParentalRight.gone()
        binding.rlClaimSignParentalRight.gone()

        // The back-half field has no watcher, because its text only changes through onKeyNumber
        // and onKeyDelete, which call updateNextButtonState themselves.
        binding.etClaimName.addTextChangedListener(this)
        binding.etClaimNumberLeft.addTextChangedListener(this)
        binding.etClaimPhone.addTextChangedListener(this)
        binding.etClaimCompany.addTextChangedListener(this)
        binding.etClaimJob.addTextChangedListener(this)
        binding.etClaimTelephone.addTextChangedListener(this)
        binding.etClaimEmail.addTextChangedListener(this)
        binding.etClaimIssuingOrganization.addTextChangedListener(this)

        binding.etClaimName.setOnTouchListener(this)
        binding.etClaimNumberLeft.setOnTouchListener(this)
        binding.etClaimNumberRight.setOnTouchListener(this)
        binding.etClaimPhone.setOnTouchListener(this)
        binding.etClaimCompany.setOnTouchListener(this)
        binding.etClaimJob.setOnTouchListener(this)
        binding.etClaimTelephone.setOnTouchListener(this)
        binding.etClaimEmail.setOnTouchListener(this)
        binding.etClaimIssuingOrganization.setOnTouchListener(this)
        binding.llClaimRelation.setOnTouchListener(this)

        // isChecked
        binding.cbInsurantEqual.isChecked = listener.getInsurantEqual()

        // data
        info?.let {
            binding.etClaimName.setText(it.TREATDSNM)
        }

        // Makes the button state reflect the restored name even when info is null and no text
        // change fires.
        updateNextButtonState()

        // 키보드 초기화 (가상 키보드를 붙일 속성을 갖고 있는 layout 전달)
        randomNumberKeyboard = RandomNumberKeyboard(listener.getActivity(), binding.clInsuranceClaimInsert)
        randomNumberKeyboard.setKeyboardClickListener(this)

        configureImeOptions()
    }

    /**
     * Called by the signature dialog. The image and the remove button are shown whatever isFirst
     * is, but the signature only counts toward the button when isFirst is false.
     */
    override fun onButtonClick(isRight: Boolean, bitmap: Bitmap, isFirst: Boolean) {
        binding.ivClaimSign.setImageBitmap(bitmap)

        binding.ivClaimSign.visible()
        binding.ivClaimSignBackground.visible()
        binding.tvClaimSignRemove.visible()
        binding.tvClaimSign.gone()

        hasSignature = !isFirst
        updateNextButtonState()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener.setInsurantEqual(isChecked)
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            // 싸인 삭제
            R.id.tv_claim_sign_remove -> {
                // Only the image and the flag are cleared. The image view and the remove button
                // stay visible, and the drawable becomes null, so the signature check fails.
                binding.ivClaimSign.setImageBitmap(null)
                hasSignature = false
                updateNextButtonState()
            }

            // 싸인 이미지 또는 텍스트 클릭 > 싸인 그리기 다이얼로그 표시
            R.id.iv_claim_sign, R.id.tv_claim_sign -> Utils.showSignDrawButtonDialog(
                listener.getFragment(),
                this,
                R.string.s_common_cancel,
                R.string.s_common_confirm
            )

            // 다음 버튼 > 다음 페이지로 이동
            R.id.tv_claim_insurant_next_button -> {
                // Fired on every press, including presses that the alert below then blocks.
                val customEventKey = "건강_실비보험청구_피보험자등록완료_클릭"
                GarranixApp.fireBaseEvent(customEventKey)

                // 미성년 판정 결과가 2이면서 계약자와 피보험자가 동일하면 알림 표시
                val getNonage =
                    Utils.isNonage(binding.etClaimNumberLeft.text.toString(), rightJuminNumber)
                if (getNonage == 2 && binding.cbInsurantEqual.isChecked) {
                    Utils.showAlertOneButtonDialog(
                        listener.getFragment(), object : CommonAlertDialog.OnCommonAlertDialogListener {
                            override fun onButtonClick(isRight: Boolean, requestCode: Int) {
                                // Confirming the alert unchecks the box both in the view and in
                                // the listener; the user has to press next again to continue.
                                binding.cbInsurantEqual.isChecked = false
                                listener.setInsurantEqual(false)
                            }
                        },
                        R.string.s_insurance_claim_nonage_equals,
                        null,
                        R.string.s_common_ok,
                        null
                    )
                } else {
                    // Bitmap 가져오기
                    val bitmap: Bitmap? = if (binding.ivClaimSign.drawable != null) {
                        // The cast relies on the drawable coming from setImageBitmap in
                        // onButtonClick, which produces a BitmapDrawable.
                        binding.ivClaimSignBackground.setBackgroundColor(GarranixApp.color(R.color.transparent))
                        (binding.ivClaimSign.drawable as BitmapDrawable).bitmap
                    } else {
                        null
                    }

                    // Data 주입
                    val insurant = ClaimInsured(
                        companyName = binding.etClaimCompany.text.toString(),
                        email = binding.etClaimEmail.text.toString(),
                        encJumin1 = AES256Util.getInstance().encrypt(binding.etClaimNumberLeft.text.toString()),
                        encJumin2 = AES256Util.getInstance().encrypt(rightJuminNumber),
                        hpNumber = binding.etClaimPhone.text.toString(),
                        job = binding.etClaimJob.text.toString(),
                        name = binding.etClaimName.text.toString(),
                        telNumber = binding.etClaimTelephone.text.toString(),
                        sign = if (bitmap != null) Utils.encoderBase64(bitmap) else null
                    )
                    listener.setInsurant(insurant)
                    listener.nextPage()
                }
            }
        }

        // Runs after every handled or unhandled click, so any button press also closes the
        // security keyboard.
        removeNumberKeyboardView()
    }

    /**
     * Public so the pager can close the keyboard from outside; it also tells the listener the
     * keyboard is no longer shown.
     */
    fun removeNumberKeyboardView() {
        randomNumberKeyboard.removeKeyboardView()
        listener.setShowSecurityNumberKeyboard(false)
    }

    /**
     * Touching the back half returns true and consumes the event, so neither the system keyboard
     * nor the cursor lands in that field. Focus moves to the front half instead.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            // 주민 등록번호 뒷자리
            R.id.et_claim_number_right -> {
                // 커서 포커스를 앞쪽에 줌
                binding.etClaimNumberLeft.requestFocus()

                // 가상 키보드 > 키보드 클릭 인터페이스 등록
                // 키보드 올라왔으므로 잠시 대기 이후에 실행한다.
                val activity = listener.getActivity()
                Utils.hideSoftKeyboard(activity)
                // The 200 ms delay lets the system keyboard finish hiding before the custom
                // keyboard is attached.
                Handler().postDelayed(
                    { showRandomNumberKeyboard(this) },
                    200L
                )

                return true
            }

            // 이외의 영역을 선택하엿을 떄 > 숫자 키보드 내린다.
            R.id.et_claim_name,
            R.id.et_claim_phone,
            R.id.et_claim_company,
            R.id.et_claim_job,
            R.id.et_claim_telephone,
            R.id.et_claim_email,
            R.id.et_claim_issuing_organization,
            R.id.ll_claim_relation -> {
                removeNumberKeyboardView()
            }
        }

        // Returning false lets the other fields handle focus and the system keyboard normally
        // after the custom keyboard is removed.
        return false
    }

    /**
     * The keyboard's confirm key closes it and moves input on to the phone field.
     */
    override fun onKeyConfirm() {
        removeNumberKeyboardView()
        binding.etClaimPhone.requestFocus()
    }

    override fun onKeyDelete() {
        // Trims one digit and one asterisk together so the two stay the same length; on empty
        // input both trims do nothing.
        rightJuminNumber = rightJuminNumber.dropLast(1)
        binding.etClaimNumberRight.setText(binding.etClaimNumberRight.text.toString().dropLast(1))

        updateNextButtonState()
    }

    override fun onKeyNumber(number: Int) {
        // The back half has 7 digits, so presses beyond that are ignored, but validation still
        // re-runs.
        if (rightJuminNumber.length < 7) {
            rightJuminNumber += number
            binding.etClaimNumberRight.setText(binding.etClaimNumberRight.text.toString() + "*")
        }

        updateNextButtonState()
    }

    /**
     * Hides the cursor in the front half while the custom keyboard is up. The isHasKeyboardView
     * guard means repeated touches on the back half never attach a second keyboard view.
     */
    private fun showRandomNumberKeyboard(holder: ClaimInsertInsurantViewHolder) {
        holder.binding.etClaimNumberLeft.isCursorVisible = false
        if (!holder.randomNumberKeyboard.isHasKeyboardView()) {
            holder.randomNumberKeyboard.addKeyboardView()
            holder.listener.setShowSecurityNumberKeyboard(true)
        }
    }

    /**
     * Only the name field advances to the next field; the rest close the system keyboard.
     */
    private fun configureImeOptions() {
        binding.etClaimName.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.etClaimNumberLeft.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etClaimPhone.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etClaimCompany.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etClaimJob.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etClaimTelephone.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etClaimEmail.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etClaimIssuingOrganization.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Hides the company, job and telephone rows when the company's visibility flags are false,
     * always hides email, and then reveals the whole input layout.
     */
    fun setInsuranceCompanyNeedInfo(needInfo: InsuranceCompanyDefaultInfo) {
        if (needInfo.visible.insured.companyName.not()) {
            binding.llClaimCompany.gone()
        }
        if (needInfo.visible.insured.job.not()) {
            binding.llClaimJob.gone()
        }
        if (needInfo.visible.insured.telNumber.not()) {
            binding.llClaimTelephone.gone()
        }
        binding.llClaimEmail.gone()
        binding.llClaimInsertLayout.visible()
    }
}
