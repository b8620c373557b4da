/*
 * Shows a consent dialog with two checkboxes, one for privacy information and one for sensitive
 * information. The confirm button's enabled state is recomputed on every checkbox change as the
 * AND of both. Initial checkbox states come from the "isAgreePrivacyInfo" and
 * "isAgreeSensitiveInfo" booleans in the arguments, normally supplied through newInstance. The
 * binding is inflated in onCreateDialog and reused in onCreateView, where the views are set up.
 * The page icons and confirm report to a listener that must be set with
 * setOnHealthAgreementDialogListener before any tap. Otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.databinding.DialogHealthAgreementBinding
import com.garranix.garranix.utils.CLog

class HealthAgreementDialog : DialogFragment() {

    private var _binding: DialogHealthAgreementBinding? = null
    private val binding get() = _binding!!

    /**
     * These mirror the two checkboxes, so each change handler can combine both states without
     * reading the other view.
     */
    private var privacyAgreed = false
    private var sensitiveAgreed = false

    interface OnHealthAgreementDialogClickListener {
        fun onClickAgreementPage(page: Int)
        fun onClickConfirm()
    }

    private lateinit var onHealthAgreementDialogClickListener: OnHealthAgreementDialogClickListener

    private fun onPrivacyCheckedChanged(button: CompoundButton, checked: Boolean) {
        privacyAgreed = checked
        // For example, privacy checked while sensitive is unchecked gives false, leaving confirm
        // disabled.
        binding.tvConfirmHealthAgreement.isEnabled = privacyAgreed && sensitiveAgreed
    }

    private fun onSensitiveCheckedChanged(button: CompoundButton, checked: Boolean) {
        sensitiveAgreed = checked
        binding.tvConfirmHealthAgreement.isEnabled = privacyAgreed && sensitiveAgreed
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onPrivacyPageClicked(view: View) {
        // The listener receives PAGE_PRIVACY (0) or PAGE_SENSITIVE (1) to choose which agreement
        // text to open.
        onHealthAgreementDialogClickListener.onClickAgreementPage(PAGE_PRIVACY)
    }

    private fun onSensitivePageClicked(view: View) {
        onHealthAgreementDialogClickListener.onClickAgreementPage(PAGE_SENSITIVE)
    }

    /**
     * Does not dismiss; closing after confirmation is left to the listener's caller.
     */
    private fun onConfirmClicked(view: View) {
        onHealthAgreementDialogClickListener.onClickConfirm()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here so the AlertDialog holds this view; onCreateView then configures the same
        // instance.
        _binding = DialogHealthAgreementBinding.inflate(LayoutInflater.from(requireContext()))
        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
        }

        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment calls onCreateDialog before onCreateView, so this normally skips and the
        // views set up below are the ones inside the AlertDialog.
        if (_binding == null) {
            _binding = DialogHealthAgreementBinding.inflate(inflater, container, false)
        }

        // A missing key reads as false, so a dialog created without arguments starts with both
        // boxes unchecked.
        arguments?.let {
            privacyAgreed =  it.getBoolean("isAgreePrivacyInfo")
            binding.cbAcceptPrivacyHealthAgreement.isChecked = privacyAgreed
        }

        arguments?.let {
            sensitiveAgreed =  it.getBoolean("isAgreeSensitiveInfo")
            binding.cbAcceptSensitiveHealthAgreement.isChecked = sensitiveAgreed
        }

        // Listeners are attached after the initial isChecked values are set, so restoring those
        // values triggers none of the change handlers.
        binding.apply {
            cbAcceptPrivacyHealthAgreement.setOnCheckedChangeListener(::onPrivacyCheckedChanged)
            cbAcceptSensitiveHealthAgreement.setOnCheckedChangeListener(::onSensitiveCheckedChanged)
            ivCloseHealthAgreement.setOnClickListener(::onCloseClicked)
            ivAcceptPrivacyHealthAgreement.setOnClickListener(::onPrivacyPageClicked)
            ivAcceptSensitiveHealthAgreement.setOnClickListener(::onSensitivePageClicked)
            tvConfirmHealthAgreement.setOnClickListener(::onConfirmClicked)
        }

        return binding.root
    }

    fun setOnHealthAgreementDialogListener(listener: OnHealthAgreementDialogClickListener) {
        this.onHealthAgreementDialogClickListener = listener
    }

    companion object {
        const val PAGE_PRIVACY = 0
        const val PAGE_SENSITIVE = 1

        /**
         * The default null bundle leaves both agreements unchecked.
         */
        fun newInstance(args: Bundle? = null) = HealthAgreementDialog().apply {
            arguments = args
        }
    }

    /**
     * Same state-loss add as the purchase dialogs, but on IllegalStateException it also calls
     * dismiss before logging through CLog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@HealthAgreementDialog, tag)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            dismiss()
            CLog.saveLog(e.localizedMessage)
        }
    }
}
