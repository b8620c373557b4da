/*
 * Shows a bottom sheet with three text options labelled from the first three items of a
 * string-array resource and reports the tapped one to a caller-supplied listener as a type string,
 * "1", "2" or "3", together with its label, then closes. setListener must be called before any
 * tap, because the click handlers read the lateinit listener.
 */
package com.garranix.garranix.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.base.BaseBottomSheetDialog
import com.garranix.garranix.databinding.DialogManualAccountTypeBinding

class ManualAssetTypeSelectDialog : BaseBottomSheetDialog<DialogManualAccountTypeBinding>() {

    companion object {
        fun newInstance() = ManualAssetTypeSelectDialog()
    }

    /**
     * Each handler sends a fixed type code and the label at the matching index, so resource order
     * must line up with the codes: index 0 goes with "1", 1 with "2", 2 with "3". The view
     * argument is not used.
     */
    private fun onSelectAccountClick(dialog: ManualAssetTypeSelectDialog, title: Array<String>, it: View?) {
        accountTypeClickListener.onAccountTypeClick("1", title[0])
        dialog.dismiss()
    }

    private fun onSelectDepositClick(dialog: ManualAssetTypeSelectDialog, title: Array<String>, it: View?) {
        accountTypeClickListener.onAccountTypeClick("2", title[1])
        dialog.dismiss()
    }

    private fun onSelectSavingClick(dialog: ManualAssetTypeSelectDialog, title: Array<String>, it: View?) {
        accountTypeClickListener.onAccountTypeClick("3", title[2])
        dialog.dismiss()
    }

    private lateinit var accountTypeClickListener: OnAccountTypeClickListener

    override fun onInitView() {
        // The array must hold at least three items, or reading title[2] throws.
        val title = GarranixApp.arrays(R.array.asset_account_bank_status)
        binding.tvSelectAccount.text = title[0]
        binding.tvSelectDeposit.text = title[1]
        binding.tvSelectSaving.text = title[2]


        // Every click lambda captures this same title array, so the reported label is the one
        // shown on screen.
        binding.tvSelectAccount.setOnClickListener {
            onSelectAccountClick(this@ManualAssetTypeSelectDialog, title, it)
        }

        binding.tvSelectDeposit.setOnClickListener {
            onSelectDepositClick(this@ManualAssetTypeSelectDialog, title, it)
        }

        binding.tvSelectSaving.setOnClickListener {
            onSelectSavingClick(this@ManualAssetTypeSelectDialog, title, it)
        }
    }

    /**
     * Replaces any earlier listener, so only the last one set receives the choice.
     */
    fun setListener(listener: OnAccountTypeClickListener) {
        accountTypeClickListener = listener
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogManualAccountTypeBinding {
        return DialogManualAccountTypeBinding.inflate(inflater, container, false)
    }

    interface OnAccountTypeClickListener {
        fun onAccountTypeClick(type: String, name: String)
    }
}
