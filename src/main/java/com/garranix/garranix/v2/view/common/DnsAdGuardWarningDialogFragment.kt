/*
 * Shows a warning dialog that can't be cancelled and whose confirm text passes taps to a callback
 * set by the caller. The host creates it with newInstance, registers the callback with
 * setOnPermissionSettingClickListener and shows it. onCreateView inflates the binding,
 * onViewCreated wires the click and onDestroyView drops the binding.
 */
package com.garranix.garranix.v2.view.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.databinding.DialogDnsAdGuardWarningBinding

class DnsAdGuardWarningDialogFragment : DialogFragment() {

    /** Layout Binding */
    private var _binding: DialogDnsAdGuardWarningBinding? = null
    /**
     * Throws IllegalStateException when used before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private var permissionSettingClickListener: (() -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // DialogFragment applies its own cancelable flag to the dialog, so the flag is set on
            // the fragment, and back presses and outside touches then do not dismiss it.
            this@DnsAdGuardWarningDialogFragment.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDnsAdGuardWarningBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickEvent()
    }

    companion object {
        fun newInstance(): DnsAdGuardWarningDialogFragment {
            return DnsAdGuardWarningDialogFragment()
        }
    }

    fun setOnPermissionSettingClickListener(onPermissionSettingClickListener: () -> Unit) {
        permissionSettingClickListener = onPermissionSettingClickListener
    }

    private fun initClickEvent() = binding.run {
        textViewConfirm.setOnClickListener {
            // Only the callback runs, and nothing here dismisses the dialog, so closing it is up
            // to the caller.
            permissionSettingClickListener?.invoke()
        }
    }
}
