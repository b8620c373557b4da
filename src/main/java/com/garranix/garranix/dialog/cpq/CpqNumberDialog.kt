package com.garranix.garranix.dialog.cpq

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.DialogCpqQuizNumberBinding
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone

/**
 * Shows the points a right answer earned; with a demand URL it also offers the sponsor's page.
 */
class CpqNumberDialog(
    context: Context,
    pointType: Int,
    point: Int,
    private val demandUrl: String?
) : Dialog(context) {

    private val binding = DialogCpqQuizNumberBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvTitle.text = GarranixApp.string(R.string.s_cpq_number_title)
        binding.tvAnswer.text = String.format(GarranixApp.string(R.string.s_cpq_number_point), Utils.numberComma(point))
        binding.tvDescription.text = GarranixApp.string(R.string.s_cpq_number_description)
        binding.tvCloseButton.text = GarranixApp.string(R.string.s_common_ok)
        binding.tvCloseButton.setOnClickListener { dismiss() }
        // Neither coin animation shows in this dialog.
        binding.lavCoinRolling.gone()
        binding.lavCoindrop.gone()
        // A null or empty URL hides the sponsor button. Any other value goes to OutLink as is.
        if (demandUrl.isNullOrEmpty()) {
            binding.tvCoinRollingFinish.gone()
        } else {
            binding.tvCoinRollingFinish.text = GarranixApp.string(R.string.s_cpq_number_go_demand)
            binding.tvCoinRollingFinish.setOnClickListener {
                // Dismisses before leaving, so the dialog is gone when the user comes back.
                dismiss()
                OutLink.start(context, demandUrl)
            }
        }
    }
}
