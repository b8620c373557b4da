package com.garranix.garranix.v2.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is the binding from [setBinding], on a see-through window so the
 * layout draws its own frame; [onCreateView] sets the views up.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null
    /**
     * This throws before onCreateView and after onDestroyView; check bindingInitialized first.
     */
    val binding: VB get() = _binding!!
    val bindingInitialized: Boolean get() = _binding != null

    abstract fun setBinding(layoutInflater: LayoutInflater): VB

    abstract fun VB.onCreateView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = setBinding(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onCreateView(view)
    }

    /**
     * Takes pixel sizes or the LayoutParams MATCH_PARENT and WRAP_CONTENT values. It does nothing
     * until the dialog exists.
     */
    fun initDialogViewSize(width: Int, height: Int) {
        dialog?.window?.setLayout(width, height)
    }

    /** Dismisses only while attached, so a late call after the host is gone does nothing. */
    fun safeDismissAllowingStateLoss() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /** Shows with commitAllowingStateLoss, so a call after the host saved its state does not throw. */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        // The tag is what findFragmentByTag later uses to find this dialog.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views that were destroyed with its view.
        _binding = null
    }
}
