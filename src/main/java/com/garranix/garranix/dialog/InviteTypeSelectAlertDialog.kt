/*
 * A DialogFragment with four channel rows and a close button. Each row calls the matching listener
 * method and then dismisses, while close only dismisses. The binding lives from onCreateView to
 * onDestroyView and is read through binding, which throws if used outside that span. show adds the
 * fragment with a commit that allows state loss and logs an IllegalStateException instead of
 * throwing it.
 */
package com.garranix.garranix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.databinding.DialogAlertInviteTypeSelectBinding
import com.garranix.garranix.utils.CLog

/**
 * Centered dialog form of the invite channel picker, with a close button.
 */
class InviteTypeSelectAlertDialog : DialogFragment() {

    interface OnInviteTypeAlertClickListener {
        fun onBand()
        fun onFacebook()
        fun onKakao()
        fun onMore()
    }

    private var _binding: DialogAlertInviteTypeSelectBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it at any other time throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var listener: OnInviteTypeAlertClickListener? = null

    fun setOnClickListener(listener: OnInviteTypeAlertClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAlertInviteTypeSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.clKakao.setOnClickListener { select { it.onKakao() } }
        binding.clFacebook.setOnClickListener { select { it.onFacebook() } }
        binding.clBand.setOnClickListener { select { it.onBand() } }
        binding.clMore.setOnClickListener { select { it.onMore() } }
        binding.tvAlertButtonClose.setOnClickListener { dismiss() }
    }

    private fun select(action: (OnInviteTypeAlertClickListener) -> Unit) {
        // With no listener set, the row still closes the dialog.
        listener?.let(action)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the views are not held while the fragment outlives them.
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Replaces the default show so the add can be committed even after state is saved; an
            // IllegalStateException from the transaction is only logged.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            CLog.saveLog(e.localizedMessage)
        }
    }
}
