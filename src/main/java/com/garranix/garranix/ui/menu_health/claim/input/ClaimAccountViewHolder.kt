/*
 * One page of the claim-entry pager that picks where the claim payout goes. accountType 1 uses the
 * automatic-account layout, and 2 shows a manual form with bank, holder name and account number.
 * In mode 1 the next button is always enabled. In mode 2 it needs a non-blank name and number plus
 * a bank picked from ManualAssetBankSelectDialog, and text edits and the bank pick re-check this.
 * On next, the holder logs a Firebase event for the mode, builds a ClaimReceivingInsurance for the
 * listener and moves the pager the same way the accident page does.
 */
package com.garranix.garranix.ui.menu_health.claim.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.PageitemInsuranceClaimAccountBinding
import com.garranix.garranix.dialog.ManualAssetBankSelectDialog
import com.garranix.garranix.model.ClaimReceivingInsurance
import com.garranix.garranix.model.SelectCategory
import com.garranix.garranix.ui.menu_health.claim.ClaimPagerAdapter
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.visible

class ClaimAccountViewHolder(private val binding: PageitemInsuranceClaimAccountBinding,
                             val listener: ClaimPagerAdapter.OnClaimListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, TextWatcher {

    /**
     * Becomes true only when a bank is picked; switching back to mode 1 does not clear it, so
     * returning to mode 2 keeps the earlier choice valid.
     */
    private var bankSelected = false
    private var accountType = 1
    private var autoAccount = true

    /**
     * A type other than 1 or 2 leaves the button's enabled state as it is.
     */
    private fun updateNextButton(type: Int) {
        when (type) {
            1 -> {
                binding.tvClaimAccountNextButton.isEnabled = true
            }
            2 -> binding.tvClaimAccountNextButton.isEnabled = isFormValid()
        }
    }

    private fun isFormValid(): Boolean {
        if (binding.etClaimAccountName.text.isBlank()) return false
        if (binding.etClaimAccountNumber.text.isBlank()) return false
        if (!bankSelected) return false
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * In mode 1, edits to the hidden manual fields still land here but leave the button enabled.
     */
    override fun afterTextChanged(s: Editable?) {
        s ?: return

        updateNextButton(accountType)
    }

    fun onBindView() {

        binding.tvClaimAutoAccount.setOnClickListener(this)
        binding.tvClaimManualAccount.setOnClickListener(this)
        binding.llClaimBank.setOnClickListener(this)
        binding.tvClaimAccountNextButton.setOnClickListener(this)

        binding.etClaimAccountName.addTextChangedListener(this)
        binding.etClaimAccountNumber.addTextChangedListener(this)


        // Re-applies the tab highlight and which layout is visible from the stored accountType,
        // then syncs the button for that mode.
        when (accountType) {
            1 -> {
                binding.tvClaimAutoAccount.isSelected = true
                binding.tvClaimManualAccount.isSelected = false
                binding.clClaimAcountAutoLayout.visible()
                binding.clClaimAcountManualLayout.gone()
            }
            2 -> {
                binding.tvClaimAutoAccount.isSelected = false
                binding.tvClaimManualAccount.isSelected = true
                binding.clClaimAcountAutoLayout.gone()
                binding.clClaimAcountManualLayout.visible()
            }
        }

        updateNextButton(accountType)

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_claim_auto_account -> {
                binding.tvClaimAutoAccount.isSelected = true
                binding.tvClaimManualAccount.isSelected = false
                binding.clClaimAcountAutoLayout.visible()
                binding.clClaimAcountManualLayout.gone()
                accountType = 1
                updateNextButton(accountType)
                autoAccount = true

            }
            R.id.tv_claim_manual_account -> {
                binding.tvClaimAutoAccount.isSelected = false
                binding.tvClaimManualAccount.isSelected = true
                binding.clClaimAcountAutoLayout.gone()
                binding.clClaimAcountManualLayout.visible()
                accountType = 2
                updateNextButton(accountType)
                autoAccount = false

            }
            R.id.ll_claim_bank -> {

                val dialog = ManualAssetBankSelectDialog.newInstance()
                dialog.setInsuranceClaimFlag(true)
                dialog.setValue("")

                // The chosen category's name is written into tvClaimBank, and that text is later
                // read as the bank name.
                dialog.setListener(object : ManualAssetBankSelectDialog.OnCategoryClickListener {
                    override fun onCategoryClick(selectCategory: SelectCategory) {

                        binding.tvClaimBank.text = selectCategory.categoryName
                        binding.tvClaimBank.setTextColor(GarranixApp.color(R.color.c_111111))
                        bankSelected = true
                        updateNextButton(accountType)

                    }
                })

                dialog.show(listener.getFragment(), "insurance_claim_company_select_dialog")
            }

            R.id.tv_claim_account_next_button -> {
                if (accountType == 1) {
                    // The event name differs by mode; it is logged before the account object is
                    // built.
                    GarranixApp.fireBaseEvent("건강_실비보험청구_자동이체계좌_클릭")
                } else if (accountType == 2) {
                    GarranixApp.fireBaseEvent("건강_실비보험청구_계좌번호직접 입력하기_클릭")
                }

                // In mode 1 all three strings stay empty, so only the type carries meaning in the
                // object sent to the listener.
                var bankName = ""
                var accountName = ""
                var accountNumber = ""
                if (accountType == 2) {
                    bankName = binding.tvClaimBank.text.toString()
                    accountName = binding.etClaimAccountName.text.toString()
                    accountNumber = binding.etClaimAccountNumber.text.toString()
                }


                val account = ClaimReceivingInsurance(accountType,
                    bankName,
                    accountName,
                    accountNumber)

                listener.setAccount(account)

                // When writing is already finished, the pager jumps straight to page 6 instead of
                // advancing by one page.
                if(listener.isWriteFinish()){
                    listener.movePage(6)
                }else{
                    listener.nextPage()
                }

            }
        }
    }
}
