/*
 * Drives the beneficiary page of the claim pager: it binds click and text listeners, hides the
 * insurant-only sections of the shared insurant layout, and keeps the next button enabled only
 * while isValid holds. The digits of the right resident-number half never live in an EditText.
 * Each key from the RandomNumberKeyboard is appended to rightJuminNumber while the field shows one
 * asterisk, and onKeyDelete trims both in step. The signature arrives through onButtonClick and
 * the relation through a BottomMenuDialog. On next, the fields are packed into a ClaimRequirer
 * with both number halves encrypted and the signature Base64-encoded, handed to the listener, and
 * the pager advances.
 */
package com.garranix.garranix.ui.menu_health.claim.input

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp.Companion.string
import com.garranix.garranix.databinding.PageitemInsuranceClaimInsertInsurantBinding
import com.garranix.garranix.dialog.BottomMenuDialog
import com.garranix.garranix.dialog.SignDrawDialog
import com.garranix.garranix.model.BottomMenuInfo
import com.garranix.garranix.model.ClaimRequirer
import com.garranix.garranix.model.InsuranceCompanyRequireInfo
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.ui.keyboard.RandomNumberKeyboard
import com.garranix.garranix.ui.menu_health.claim.ClaimPagerAdapter
import com.garranix.garranix.utils.AES256Util
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

/**
 * The beneficiary (requirer) page on the insurant layout: name, resident number, phone, the
 * relation to the insurant and a signature. The next button opens only when these are valid.
 */
class ClaimInsertBeneficiaryViewHolder(
    private val binding: PageitemInsuranceClaimInsertInsurantBinding,
    val listener: ClaimPagerAdapter.OnClaimListener,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, SignDrawDialog.OnSignDrawDialogListener, TextWatcher, RandomNumberKeyboard.OnKeyboardClickListener {

    /**
     * The real digits of the right resident-number half. The visible field holds only asterisks,
     * so this string is what validation and encryption read.
     */
    private var rightJuminNumber = ""
    /**
     * Null until a relation is picked, then the 1-based position in relations, so 7 is the last
     * entry.
     */
    private var relationship: Int? = null
    /**
     * Set only by a confirmed drawing whose isFirst is false, and cleared by the remove button.
     */
    private var hasSignature = false
    /**
     * Created in onBindView. removeNumberKeyboardView checks isInitialized because it is public
     * and may run before the first bind.
     */
    private lateinit var randomNumberKeyboard: RandomNumberKeyboard

    // Relation codes as the claim history reads them back (1 = self … 6 = sister, 7 = other).
    private val relations = listOf(
        R.string.s_insurance_claim_relationship_my, R.string.s_insurance_claim_relationship_partner,
        R.string.s_insurance_claim_relationship_parents, R.string.s_insurance_claim_relationship_children,
        R.string.s_insurance_claim_relationship_brother, R.string.s_insurance_claim_relationship_sister,
        R.string.s_insurance_claim_relationship_etc
    )

    fun onBindView(info: MedicineHistoryInfo?) {
        listOf(binding.ivClaimSign, binding.tvClaimSign, binding.tvClaimSignRemove, binding.tvClaimInsurantNextButton,
            binding.llClaimRelation, binding.etClaimNumberRight).forEach { it.setOnClickListener(this) }
        listOf(binding.etClaimName, binding.etClaimNumberLeft, binding.etClaimPhone).forEach { it.addTextChangedListener(this) }
        binding.cbInsurantEqual.gone()
        binding.llClaimRelationLayout.visible()
        binding.llClaimIssueDateLayout.gone()
        binding.llClaimIssuingOrganization.gone()
        binding.vDividerParentalRight.gone()
        binding.llClaimNameParentalRight.gone()
        binding.rlClaimSignParentalRight.gone()
        // Not focusable, so the system keyboard never opens for this field; a tap reaches onClick,
        // which shows the random keyboard instead.
        binding.etClaimNumberRight.isFocusable = false

        // A new keyboard is built on every bind and attached to the page's root layout.
        randomNumberKeyboard = RandomNumberKeyboard(listener.getActivity(), binding.clInsuranceClaimInsert)
        randomNumberKeyboard.setKeyboardClickListener(this)
        // Evaluated once here so an empty form starts with the button disabled.
        updateNextButtonState()
    }

    /**
     * All must hold: a non-blank name, a non-blank left half that passes the resident-number check
     * together with rightJuminNumber, a valid phone, a chosen relation, and a confirmed signature
     * that is still drawn in ivClaimSign. Email, job and telephone are not checked.
     */
    private fun isValid(): Boolean {
        val left = binding.etClaimNumberLeft.text.toString()
        return !binding.etClaimName.text.isNullOrBlank() &&
                left.isNotBlank() && Utils.isValidationJuminNumber(left + rightJuminNumber) &&
                Utils.validationPhoneNumber(binding.etClaimPhone.text.toString()) &&
                relationship != null && hasSignature && binding.ivClaimSign.drawable != null
    }

    private fun updateNextButtonState() {
        binding.tvClaimInsurantNextButton.isEnabled = isValid()
    }

    /**
     * Only the name, left-number and phone fields carry this watcher. The right number, the
     * relation and the signature call updateNextButtonState themselves.
     */
    override fun afterTextChanged(s: Editable?) = updateNextButtonState()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * isRight false is the dialog's cancel and leaves the current signature as it was. A drawing
     * reported with isFirst true is shown but keeps hasSignature false, so the button stays
     * disabled.
     */
    override fun onButtonClick(isRight: Boolean, bitmap: Bitmap, isFirst: Boolean) {
        if (!isRight) return
        binding.ivClaimSign.setImageBitmap(bitmap)
        binding.ivClaimSign.visible()
        binding.ivClaimSignBackground.visible()
        binding.tvClaimSignRemove.visible()
        binding.tvClaimSign.gone()
        hasSignature = !isFirst
        updateNextButtonState()
    }

    /**
     * Every branch except the right-number field falls through to removeNumberKeyboardView, so a
     * tap anywhere else on the page closes the random keyboard.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_claim_sign_remove -> {
                // Only the image and the flag are cleared; the sign views made visible in
                // onButtonClick stay visible.
                binding.ivClaimSign.setImageBitmap(null)
                hasSignature = false
                updateNextButtonState()
            }
            R.id.iv_claim_sign, R.id.tv_claim_sign -> Utils.showSignDrawButtonDialog(
                listener.getFragment(), this, R.string.s_common_cancel, R.string.s_common_confirm
            )
            // Menu item types are the index plus 1, and onListClick maps back with relations[type
            // - 1]; for example, type 3 shows the third string.
            R.id.ll_claim_relation -> BottomMenuDialog.newInstance().apply {
                setMenuList(ArrayList(relations.mapIndexed { i, res -> BottomMenuInfo(string(res), null, i + 1) }),
                    string(R.string.s_insurance_claim_relation_title))
                setOnClickListener(object : BottomMenuDialog.OnMenuItemClickListener {
                    override fun onListClick(type: Int) {
                        relationship = type
                        // Qualified so that binding means this holder's binding, not a name in the
                        // scope of apply or of the anonymous listener.
                        this@ClaimInsertBeneficiaryViewHolder.binding.tvClaimRelation.text = string(relations[type - 1])
                        updateNextButtonState()
                    }

                    override fun onBottomDialogDismiss() {}
                })
            }.show(listener.getFragment(), "claim_relation")
            // The system keyboard is hidden first, and the random one is added only once even on
            // repeated taps. The early return keeps the removal at the end of onClick from closing
            // it again.
            R.id.et_claim_number_right -> {
                Utils.hideSoftKeyboard(listener.getActivity())
                if (!randomNumberKeyboard.isHasKeyboardView()) {
                    randomNumberKeyboard.addKeyboardView()
                    listener.setShowSecurityNumberKeyboard(true)
                }
                return
            }
            // Validity is checked again on the tap; if it fails, nothing is sent and the page
            // stays.
            R.id.tv_claim_insurant_next_button -> if (isValid()) {
                // The signature is sent only when the image is a BitmapDrawable; otherwise sign is
                // null.
                val bitmap = (binding.ivClaimSign.drawable as? BitmapDrawable)?.bitmap
                listener.setBeneficiary(
                    ClaimRequirer(
                        email = binding.etClaimEmail.text.toString(),
                        encJumin1 = AES256Util.getInstance().encrypt(binding.etClaimNumberLeft.text.toString()),
                        encJumin2 = AES256Util.getInstance().encrypt(rightJuminNumber),
                        hpNumber = binding.etClaimPhone.text.toString(),
                        job = binding.etClaimJob.text.toString(),
                        name = binding.etClaimName.text.toString(),
                        telNumber = binding.etClaimTelephone.text.toString(),
                        relationship = relationship,
                        sign = bitmap?.let { Utils.encoderBase64(it) }
                    )
                )
                listener.nextPage()
            }
        }
        removeNumberKeyboardView()
    }

    /**
     * Also tells the listener that the secure keyboard is hidden, even if none was showing.
     */
    fun removeNumberKeyboardView() {
        if (::randomNumberKeyboard.isInitialized) randomNumberKeyboard.removeKeyboardView()
        listener.setShowSecurityNumberKeyboard(false)
    }

    /**
     * Confirm closes the keyboard and moves focus on to the phone field.
     */
    override fun onKeyConfirm() {
        removeNumberKeyboardView()
        binding.etClaimPhone.requestFocus()
    }

    /**
     * The digits and the mask each lose one character. On an empty value, dropLast leaves the
     * empty string.
     */
    override fun onKeyDelete() {
        rightJuminNumber = rightJuminNumber.dropLast(1)
        binding.etClaimNumberRight.setText(binding.etClaimNumberRight.text.toString().dropLast(1))
        updateNextButtonState()
    }

    /**
     * Caps the half at 7 digits, so an eighth press changes neither the digits nor the mask.
     * Example: after 9, 0, 1 the string is "901" and the field shows "***".
     */
    override fun onKeyNumber(number: Int) {
        if (rightJuminNumber.length < 7) {
            rightJuminNumber += number
            binding.etClaimNumberRight.setText(binding.etClaimNumberRight.text.toString() + "*")
        }
        updateNextButtonState()
    }

    /**
     * Hides the job, telephone and email rows that the insurer does not require for the requirer,
     * then swaps the company picker for the input layout.
     */
    fun setInsuranceCompanyNeedInfo(needInfo: InsuranceCompanyRequireInfo) {
        needInfo.requirer.let {
            if (!it.job) binding.llClaimJob.gone()
            if (!it.telNumber) binding.llClaimTelephone.gone()
            if (!it.email) binding.llClaimEmail.gone()
        }
        binding.llClaimCompany.gone()
        binding.llClaimInsertLayout.visible()
    }
}
