package com.garranix.garranix.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogRouletteAdBinding

/**
 * Tells that today's spins are used up.
 */
class RouletteLimitDialog(context: Context) : Dialog(context) {
    /**
     * Reuses the roulette ad layout with its own title and description; the button only closes.
     */
    private val binding = DialogRouletteAdBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.s_roulette_limit_title)
        binding.tvDescription.setText(R.string.s_roulette_limit_description)
        binding.tvConfirmBtn.setOnClickListener {
            dismiss()
        }
    }
}
