package com.garranix.garranix.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogRouletteAdBinding

/**
 * Warns that leaving during a spin loses it; confirming calls the listener, which leaves the screen.
 */
class RouletteNoBackDialog(context: Context) : Dialog(context) {
    private val binding = DialogRouletteAdBinding.inflate(LayoutInflater.from(context))

    interface OnClickViewNoBackListener {
        fun onClick()
    }

    /**
     * Optional. When unset, confirming only closes the dialog and the screen stays.
     */
    var onClickViewNoBackListener: OnClickViewNoBackListener? = null

    init {
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.s_roulette_no_back_title)
        binding.tvDescription.setText(R.string.s_roulette_no_back_description)
        binding.tvConfirmBtn.setOnClickListener {
            // The listener runs before dismiss. Closing the dialog with back or an outside touch
            // calls nothing.
            onClickViewNoBackListener?.onClick()
            dismiss()
        }
    }
}
