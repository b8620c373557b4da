/*
 * A non-cancelable dialog fragment with two actions: close only dismisses, and invite notifies the
 * registered listener and then dismisses. The view binding exists only from onCreateView to
 * onDestroyView. show adds the fragment with commitAllowingStateLoss and logs an
 * IllegalStateException instead of throwing it.
 */
package com.garranix.garranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.databinding.DialogCashLackBinding
import com.garranix.garranix.utils.CLog

class CashLackAlertDialog : DialogFragment() {

    private var _binding: DialogCashLackBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var onCashLackClickListener : OnCashLackClickListener

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With this off, back presses and outside touches do not close the dialog, so only the two
        // buttons can dismiss it.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogCashLackBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCashLackClose.setOnClickListener {
            dismiss()
        }

        // The listener set through setClickListener runs before dismissing; a dialog recreated by
        // the system has none, so the tap only dismisses.
        binding.tvCashLackInviteFriend.setOnClickListener {
            if (::onCashLackClickListener.isInitialized) onCashLackClickListener.onInviteClick()
            dismiss()
        }
    }

    fun setClickListener(listener : OnCashLackClickListener) {
        this.onCashLackClickListener = listener
    }

    /**
     * Committing while allowing state loss lets the dialog be shown after the host's state has
     * been saved. Any IllegalStateException from the transaction is logged rather than propagated.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ise: IllegalStateException) {
            CLog.saveLog(ise.localizedMessage)
        }
    }

    interface OnCashLackClickListener {
        fun onInviteClick()
    }
}
