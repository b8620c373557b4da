/*
 * Debug dialog that shows and overrides the delay stored under
 * PREF_ATTENDANCE_DELAY_DEBUG_TIME_MILLS. The user types whole seconds, but PrefUtils holds
 * milliseconds. In the debug key, -1 means no override. On open, the field shows the override, or
 * else PREF_ATTENDANCE_DELAY_TIME_MILLS, or 0 when neither is stored. Save and Clear each write
 * the debug key, then dismiss.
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
import com.garranix.garranix.databinding.DialogAdvertisementLoadingDelayTimeSettingBinding
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.toDebugToast

/**
 * Instances are created through newInstance().
 */
class AdvertisementLoadingDelayTimeSettingDialog : DialogFragment() {

    companion object {
        fun newInstance() = AdvertisementLoadingDelayTimeSettingDialog()
    }

    private var _binding: DialogAdvertisementLoadingDelayTimeSettingBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private fun onSaveDelayClicked(view: View) {
        val text = binding.editTextAdvertisementLoadingDialog.text.toString()
        // Input is seconds, e.g. "5" is stored as 5000. Blank or non-numeric text saves nothing,
        // but the dialog still closes.
        val timeMills = text.toLongOrNull()
        if (timeMills != null) {
            val timeMillsSec = timeMills * 1_000L
            PrefUtils.set("PREF_ATTENDANCE_DELAY_DEBUG_TIME_MILLS", timeMillsSec)
            toDebugToast("출석 체크 버튼 활성화 Delay가 저장되었습니다.", requireContext())
        }
        this.dismiss()
    }

    private fun onClearDelayClicked(view: View) {
        // -1 means no debug delay is set
        PrefUtils.set("PREF_ATTENDANCE_DELAY_DEBUG_TIME_MILLS", -1L)
        toDebugToast("출석 체크 버튼 활성화 Delay가 초기화 되었습니다.", requireContext())
        this.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 80% of the screen width in pixels, e.g. 1080 becomes 864.
            attributes.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features must be requested before the dialog gets its content, so this runs
        // before the inflated view is returned.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogAdvertisementLoadingDelayTimeSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timeMillsValue =
            PrefUtils.getPreferences().getLong("PREF_ATTENDANCE_DELAY_DEBUG_TIME_MILLS", -1L).takeIf { it != -1L }
                ?: PrefUtils.getPreferences().getLong("PREF_ATTENDANCE_DELAY_TIME_MILLS", 0L)
        // Integer division drops the remainder, so a stored 7500 shows as 7, and saving it
        // unchanged writes 7000.
        binding.editTextAdvertisementLoadingDialog.setText((timeMillsValue / 1_000L).toString())
        binding.buttonSaveDelay.setOnClickListener { onSaveDelayClicked(it) }
        binding.buttonClear.setOnClickListener { onClearDelayClicked(it) }
    }
}
