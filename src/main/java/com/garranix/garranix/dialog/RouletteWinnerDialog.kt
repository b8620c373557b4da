package com.garranix.garranix.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogRouletteAdBinding

/**
 * Shows the points a winning spin earned.
 */
class RouletteWinnerDialog(context: Context, point: Int) : Dialog(context) {
    private val binding = DialogRouletteAdBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.s_roulette_winner_title)
        // point goes into the string resource's format argument as is, with no thousands
        // separator, unlike CpqNumberDialog.
        binding.tvDescription.text = context.getString(R.string.s_roulette_winner_description, point)
        binding.tvConfirmBtn.setOnClickListener {
            dismiss()
        }
    }
}
