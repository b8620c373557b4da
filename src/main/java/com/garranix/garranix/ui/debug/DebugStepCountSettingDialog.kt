/*
 * Debug dialog that shows and overrides the step count kept in PrefUtils. An override lives under
 * PREF_STEP_COUNT_DEBUG, with -1 meaning none. On open, the field shows the override, or else
 * PREF_STEP_COUNT, or 0 when neither is stored. Saving stores the typed number unchanged, clearing
 * writes -1, and both then dismiss the dialog.
 */
package com.garranix.garranix.ui.debug

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.garranix.garranix.databinding.DialogStepCountSettingBinding
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.toDebugToast

/**
 * Instances are created through newInstance().
 */
class DebugStepCountSettingDialog : DialogFragment() {

    companion object {
        fun newInstance() = DebugStepCountSettingDialog()
    }

    private var _binding: DialogStepCountSettingBinding? = null

    /**
     * Valid only while the view exists; onCreateView sets _binding and onDestroyView nulls it.
     */
    private val binding get() = _binding!!

    private fun onSaveClicked(view: View) {
        val text = binding.editTextAdvertisementLoadingDialog.text.toString()
        // Only text that parses as an Int is saved, e.g. "12000" stores 12000. Blank, non-numeric
        // or out-of-range text saves nothing, though the dialog still closes. Typing -1 has the
        // same effect as clearing.
        val stepCount = text.toIntOrNull()
        if (stepCount != null) {
            PrefUtils.set("PREF_STEP_COUNT_DEBUG", stepCount)
            toDebugToast("걸음 수가 지정 되었습니다.", requireContext())
        }
        this.dismiss()
    }

    private fun onClearClicked(view: View) {
        // -1 means no debug step count is set
        PrefUtils.set("PREF_STEP_COUNT_DEBUG", -1)
        toDebugToast("걸음 수 지정이 초기화 되었습니다.", requireContext())
        this.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Transparent window background and a width of 80% of the screen, as in the delay
            // dialog.
            attributes.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogStepCountSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stepCountValue =
            PrefUtils.getPreferences().getInt("PREF_STEP_COUNT_DEBUG", -1).takeIf { it != -1 }
                ?: PrefUtils.getPreferences().getInt("PREF_STEP_COUNT", 0)
        binding.editTextAdvertisementLoadingDialog.setText(stepCountValue.toString())
        binding.buttonSaveDelay.setOnClickListener { onSaveClicked(it) }
        binding.buttonClear.setOnClickListener { onClearClicked(it) }
    }
}
