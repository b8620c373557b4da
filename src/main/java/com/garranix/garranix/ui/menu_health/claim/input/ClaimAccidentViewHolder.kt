/*
 * One page of the claim-entry pager that collects a claim type (1 or 2), a treatment date, a
 * hospital, a diagnosis and an amount. onBindView attaches the click and text listeners, pre-fills
 * fields from an optional MedicineHistoryInfo and syncs the next button and tab highlight. After
 * that, each edit or date pick re-runs isFormValid to enable or disable the button. Pressing next
 * either rejects an amount over 1,000,000 or builds a ClaimInvoice for the listener and moves the
 * pager. dateSelected and claimType live in the holder, so they stay the same across rebinds of
 * the same holder.
 */
package com.garranix.garranix.ui.menu_health.claim.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.PageitemInsuranceClaimAccidentInfoBinding
import com.garranix.garranix.dialog.CommonAlertDialog
import com.garranix.garranix.dialog.DateSelectDialog
import com.garranix.garranix.model.ClaimInvoice
import com.garranix.garranix.model.health.MedicineHistoryInfo
import com.garranix.garranix.ui.menu_health.claim.ClaimPagerAdapter
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.valueLong

class ClaimAccidentViewHolder(private val binding: PageitemInsuranceClaimAccidentInfoBinding,
                              val listener: ClaimPagerAdapter.OnClaimListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, TextWatcher {

    /**
     * Set to true only by the pre-fill in onBindView or by a date pick in the dialog; no shown
     * code sets it back to false.
     */
    private var dateSelected = false
    /**
     * 1 highlights the disease tab and 2 the accident tab; the value is passed unchanged into
     * ClaimInvoice.
     */
    private var claimType = 1

    private fun updateNextButton() {
        binding.tvClaimAccidentNextButton.isEnabled = isFormValid()
    }

    /**
     * All four checks must pass, and text made only of spaces counts as blank, so next stays
     * disabled for it.
     */
    private fun isFormValid(): Boolean {
        if (!dateSelected) return false
        if (binding.etClaimHospital.text.isBlank()) return false
        if (binding.etClaimDiagnosis.text.isBlank()) return false
        if (binding.etClaimAmount.text.isBlank()) return false
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Fires for every edit of the hospital, diagnosis and amount fields, so the button tracks the
     * form on each keystroke.
     */
    override fun afterTextChanged(s: Editable?) {
        s ?: return

        updateNextButton()
    }

    fun onBindView(info: MedicineHistoryInfo?) {

        binding.tvClaimDisease.setOnClickListener(this)
        binding.tvClaimAccident.setOnClickListener(this)
        binding.llClaimTreatmentDate.setOnClickListener(this)
        binding.tvClaimAccidentNextButton.setOnClickListener(this)

        // The watchers are attached before the pre-fill below, so the setText calls there already
        // trigger re-validation.
        binding.etClaimHospital.addTextChangedListener(this)
        binding.etClaimDiagnosis.addTextChangedListener(this)
        binding.etClaimAmount.addTextChangedListener(this)

        binding.tvClaimAccidentNextButton.text = GarranixApp.string(R.string.s_insurance_claim_accident_next)

        info?.let {

            // A missing TREATDATE, or one holding the literal text "null", falls back to JINDATE;
            // both branches turn yyyyMMdd into the dotted yyyy.MM.dd form shown on screen.
            if (it.TREATDATE.isNullOrEmpty() || it.TREATDATE == "null") {
                binding.tvClaimTreatmentDate.text = Utils.dateFormat(it.JINDATE, "yyyyMMdd", "yyyy.MM.dd")
                binding.tvClaimTreatmentDate.setTextColor(GarranixApp.color(R.color.c_111111))
                dateSelected = true

            } else {

                binding.tvClaimTreatmentDate.text = Utils.dateFormat(it.TREATDATE, "yyyyMMdd", "yyyy.MM.dd")
                binding.tvClaimTreatmentDate.setTextColor(GarranixApp.color(R.color.c_111111))
                dateSelected = true

            }

            // Uses the first usage area, or an empty string when the array is null or empty.
            binding.etClaimHospital.setText(it.usageAreaArray?.getOrElse(0) { "" })
            binding.etClaimAmount.setText(it.JINDSAMT)

        }

        // Runs after the pre-fill so the button is correct even when info is null and no text
        // change fired.
        updateNextButton()


        // Restores the tab highlight from the stored claimType when the holder is bound again.
        when (claimType) {
            1 -> {
                binding.tvClaimDisease.isSelected = true
                binding.tvClaimAccident.isSelected = false
            }
            2 -> {
                binding.tvClaimDisease.isSelected = false
                binding.tvClaimAccident.isSelected = true

            }
        }

    }

    override fun onClick(v: View?) {

        when(v?.id) {
            R.id.tv_claim_disease -> {
                binding.tvClaimDisease.isSelected = true
                binding.tvClaimAccident.isSelected = false
                // claimType is not part of isFormValid, so this call only re-applies the current
                // validity.
                claimType = 1
                updateNextButton()
            }
            R.id.tv_claim_accident -> {
                binding.tvClaimDisease.isSelected = false
                binding.tvClaimAccident.isSelected = true
                claimType = 2
                updateNextButton()
            }
            R.id.ll_claim_treatment_date -> {

                val dialog = DateSelectDialog.newInstance()

                dialog.setOnClick(object : DateSelectDialog.OnDatePickerListener {
                    // The picked string is shown exactly as the dialog passes it; only dots are
                    // stripped from it when the invoice is built.
                    override fun onDatePick(yyyyMMdd: String) {
                        binding.tvClaimTreatmentDate.text = yyyyMMdd
                        binding.tvClaimTreatmentDate.setTextColor(GarranixApp.color(R.color.c_111111))
                        dateSelected = true
                        updateNextButton()
                    }
                })

                dialog.show(listener.getFragment(), "date_select_dialog")
            }
            R.id.tv_claim_accident_next_button -> {

                // If the parsed amount is over 1,000,000, the dialog's button clears the amount
                // field, and the text watcher then disables next because the field is blank.
                if(binding.etClaimAmount.getRealText().valueLong() > 1000000L){
                    Utils.showAlertOneButtonDialog(listener.getFragment(), object : CommonAlertDialog.OnCommonAlertDialogListener{
                        override fun onButtonClick(right: Boolean, type: Int) {
                            binding.etClaimAmount.setText("")
                        }
                    }, R.string.s_insurance_claim_amount_over, null, R.string.s_common_ok, -1)
                }
                else{
                    // The displayed date loses its dots, so yyyy.MM.dd is sent as yyyyMMdd; the
                    // first argument is an empty list.
                    val invoice = ClaimInvoice(
                        arrayListOf(),
                        claimType,
                        binding.tvClaimTreatmentDate.text.toString().replace(".", ""),
                        binding.etClaimHospital.text.toString(),
                        binding.etClaimDiagnosis.text.toString(),
                        binding.etClaimAmount.getRealText().valueLong())

                    listener.setAccident(invoice)

                    // When writing is already finished, the pager jumps straight to page 6 instead
                    // of advancing by one page.
                    if (listener.isWriteFinish()) {
                        listener.movePage(6)
                    } else {
                        listener.nextPage()
                    }
                }

            }
        }
    }

}
