/*
 * Shows a fixed-size dialog with two choices, nutrients or prescription, each forwarding to a
 * callback and then dismissing. The host wires the callbacks through the two setters. The click
 * handlers invoke them only if set, while the close button only dismisses. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.garranix.garranix.v2.view.alarm.dialog.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogAddHealthAlarmBinding

class AddHealthAlarmDialog : DialogFragment() {
    // View Binding
    private var _binding: DialogAddHealthAlarmBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!

    // Event Listener
    private var onNutrientsClickListener: (() -> Unit)? = null
    /**
     * Callbacks are plain fields, not saved state, so a dialog the system recreates loses them,
     * and clicks then only dismiss.
     */
    private var onPrescriptionClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAddHealthAlarmBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the view hierarchy, which the dialog fragment can outlive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireDialog().window?.run {
            // A transparent window background lets the root's own shape show, and clipToOutline
            // below clips the children to it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            attributes.width = context.resources.getDimensionPixelOffset(R.dimen.d_300dp)
            attributes.height = context.resources.getDimensionPixelOffset(R.dimen.d_280dp)
        }

        binding.root.clipToOutline = true

        // Set Click Listener
        binding.viewNutrientsAddHealthAlarmDialog.setOnClickListener(::onNutrientsClick)
        binding.viewPrescriptionAddHealthAlarmDialog.setOnClickListener(::onPrescriptionClick)
        binding.buttonCloseAddHealthAlarmDialog.setOnClickListener(::onCloseClick)
    }

    // Click Listener
    private fun onNutrientsClick(@Suppress("UNUSED_PARAMETER")view: View) {
        // The listener runs before dismiss, so it fires while the dialog is still attached.
        onNutrientsClickListener?.invoke()
        dismiss()
    }

    private fun onPrescriptionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onPrescriptionClickListener?.invoke()
        dismiss()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER")view: View) {
        dismiss()
    }

    // Public Method
    fun setOnNutrientsClickListener(onNutrientsClickListener: () -> Unit) {
        this.onNutrientsClickListener = onNutrientsClickListener
    }

    fun setOnPrescriptionClickListener(onPrescriptionClickListener: () -> Unit) {
        this.onPrescriptionClickListener = onPrescriptionClickListener
    }

    companion object {
        fun newInstance(): AddHealthAlarmDialog {
            return AddHealthAlarmDialog()
        }
    }
}
