/*
 * A bottom sheet with four channel rows; each row calls the matching listener method and then
 * dismisses. The listener is set only by newInstance and is held in a plain field. A sheet rebuilt
 * through the no-argument constructor therefore has no listener, and its rows just close it. The
 * binding is valid only from onCreateView to onDestroyView. show adds the fragment with a commit
 * that allows state loss, so a call after state is saved does not throw.
 */
package com.garranix.garranix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garranix.garranix.databinding.DialogInviteTypeSelectBinding
import com.garranix.garranix.utils.CLog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that lets the user pick the channel (Kakao, Facebook, Band or the share sheet) for an invite.
 */
class InviteTypeSelectDialog : BottomSheetDialogFragment() {

    interface OnInviteTypeClickListener {
        fun onBand()
        fun onFacebook()
        fun onKakao()
        fun onMore()
    }

    private var _binding: DialogInviteTypeSelectBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var listener: OnInviteTypeClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogInviteTypeSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.clKakao.setOnClickListener { select { it.onKakao() } }
        binding.clFacebook.setOnClickListener { select { it.onFacebook() } }
        binding.clBand.setOnClickListener { select { it.onBand() } }
        binding.clMore.setOnClickListener { select { it.onMore() } }
    }

    private fun select(action: (OnInviteTypeClickListener) -> Unit) {
        // The listener, if any, runs before the sheet starts to close.
        listener?.let(action)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the views after they are destroyed.
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss does not fail once state is saved; any other
            // IllegalStateException is logged and the sheet is not shown.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            CLog.saveLog(e.localizedMessage)
        }
    }

    companion object {
        fun newInstance(listener: OnInviteTypeClickListener) =
            InviteTypeSelectDialog().apply { this.listener = listener }
    }
}
