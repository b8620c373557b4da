/*
 * Keeps the check state in the terms of the InsuranceClaimTOS given to setTOS, which must be
 * called before the view is built. The adapter reports single checks through checkTOS, and the all
 * box rewrites every term. After each change updateNext recomputes the next button and the all box
 * from the terms, so the terms are the one source of truth. Tapping a term's detail opens
 * ClaimTermsActivity with its title and text as extras.
 */
package com.garranix.garranix.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garranix.garranix.databinding.DialogInsuranceClaimTosCheckBinding
import com.garranix.garranix.model.InsuranceClaimTOS
import com.garranix.garranix.ui.menu_health.claim.tos.ClaimTOSAdapter
import com.garranix.garranix.ui.menu_health.claim.tos.ClaimTermsActivity
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment

/**
 * The insurer's terms before a claim is sent: each term is checked one by one or all at once, and
 * the next button reports acceptance only when every term is checked.
 */
class InsuranceClaimTOSCheckDialog : BaseDialogFragment<DialogInsuranceClaimTosCheckBinding>(), ClaimTOSAdapter.OnTOSCheckListener {

    interface OnTOSClickListener {
        fun onTOSClick()
    }

    private var listener: OnTOSClickListener? = null
    private var tos: InsuranceClaimTOS? = null
    /**
     * One adapter per dialog; the all box and checkTOS both work on the same term objects it was
     * given.
     */
    private val adapter = ClaimTOSAdapter()

    fun setTOS(tos: InsuranceClaimTOS) {
        this.tos = tos
    }

    fun setListener(listener: OnTOSClickListener) {
        this.listener = listener
    }

    /**
     * With no tos set this is an empty list, and all() on an empty list is true, so next is
     * enabled and calls onTOSClick.
     */
    private fun terms() = tos?.terms ?: arrayListOf()

    private fun allChecked() = terms().all { it.check }

    override fun setBinding(layoutInflater: LayoutInflater) = DialogInsuranceClaimTosCheckBinding.inflate(layoutInflater)

    override fun DialogInsuranceClaimTosCheckBinding.onCreateView(view: View) {
        initDialogViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rvClaimTos.layoutManager = LinearLayoutManager(view.context)
        rvClaimTos.adapter = adapter.apply {
            setClickListener(this@InsuranceClaimTOSCheckDialog)
            setList(terms())
        }
        cbAcceptClaimAll.setOnClickListener {
            // isChecked already holds the box's new state when the click arrives, so every term
            // takes it; the list is handed to the adapter again so its rows redraw.
            terms().forEach { it.check = cbAcceptClaimAll.isChecked }
            adapter.setList(terms())
            updateNext()
        }
        tvClaimTosNext.setOnClickListener {
            // Checked again on tap, not just through isEnabled, so next never reports acceptance
            // with an unchecked term.
            if (allChecked()) {
                listener?.onTOSClick()
                dismissAllowingStateLoss()
            }
        }
        // Sets the button and all box from the terms as given, which may already be checked,
        // before any tap.
        updateNext()
    }

    private fun updateNext() {
        binding.tvClaimTosNext.isEnabled = allChecked()
        // Keeps the all box in step with single checks: unchecking any one term clears it, and
        // checking the last one sets it.
        binding.cbAcceptClaimAll.isChecked = allChecked()
    }

    override fun checkTOS(check: Boolean, order: Int) {
        // order is used as the index into terms; an index outside the list changes nothing.
        terms().getOrNull(order)?.check = check
        updateNext()
    }

    override fun showDetailTOS(title: String, description: String) {
        startActivity(Intent(requireContext(), ClaimTermsActivity::class.java)
            .putExtra("EXTRA_TITLE", title).putExtra("EXTRA_INFO", description))
    }

    companion object {
        fun newInstance() = InsuranceClaimTOSCheckDialog()
    }
}
