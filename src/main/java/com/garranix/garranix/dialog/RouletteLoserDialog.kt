package com.garranix.garranix.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogRouletteAdBinding

/**
 * Shows a spin that won nothing but the consolation point.
 */
class RouletteLoserDialog(context: Context) : Dialog(context) {
    /**
     * Shares DialogRouletteAdBinding with the other roulette dialogs. Confirming only closes; it
     * starts no ad and calls no listener.
     */
    private val binding = DialogRouletteAdBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.s_roulette_loser_title)
        binding.tvDescription.setText(R.string.s_roulette_loser_description)
        binding.tvConfirmBtn.setOnClickListener {
            dismiss()
        }
    }
}
