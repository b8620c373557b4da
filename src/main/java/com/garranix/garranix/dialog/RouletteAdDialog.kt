package com.garranix.garranix.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.garranix.garranix.R
import com.garranix.garranix.databinding.DialogRouletteAdBinding
import com.garranix.garranix.v2.ad.FullscreenAdManager

/**
 * Offers another spin for watching a rewarded ad; confirming plays the roulette ad.
 */
class RouletteAdDialog(context: Context) : Dialog(context) {
    private val binding = DialogRouletteAdBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.s_roulette_ad_title)
        binding.tvDescription.setText(R.string.s_roulette_ad_description)
        binding.tvConfirmBtn.setOnClickListener {
            // Without a loaded rewarded video the tap starts no ad; the dialog closes either way.
            if (FullscreenAdManager.isRewardedVideoAvailable()) {
                FullscreenAdManager.showAd(FullscreenAdManager.AdType.AD_TYPE_ROULETTE)
            }
            // Dismissed whether or not the ad was shown, so a second tap cannot ask for the ad
            // again.
            dismiss()
        }
    }
}
