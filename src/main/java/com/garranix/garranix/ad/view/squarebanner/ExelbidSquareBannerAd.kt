/*
 * Adapts an ExelBidNative ad to the mediation contract by filling the views of a layout that is
 * inflated up front, left unattached to parentView, and always returned by adView. setAdListener
 * creates the ExelBidNative with a listener that forwards clicks, failures and loads, and then
 * configures it. Before that, loadAd and clearAdMemory do nothing through their safe calls.
 */
package com.garranix.garranix.ad.view.squarebanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garranix.garranix.R
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.ad.SquareBannerAdType
import com.garranix.garranix.databinding.LayoutExelbidSquareBannerBinding
import com.onnuridmc.exelbid.ExelBidNative
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.NativeAsset
import com.onnuridmc.exelbid.common.NativeViewBinder
import com.onnuridmc.exelbid.common.OnAdNativeListener

class ExelbidSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long
) : MediationAdvertise.MediationAd {
    private val binding =
        LayoutExelbidSquareBannerBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    private val unitId = parentView.context.getString(R.string.s_exelbid_square_unit_id)
    private var exelBidNative: ExelBidNative? = null

    override val adType: MediationAdType
        get() = SquareBannerAdType.EXELBID
    override val adView: View
        get() = binding.root

    override fun clearAdMemory() {
        exelBidNative?.onDestroy()
    }

    override fun loadAd() {
        exelBidNative?.loadAd()
    }

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        exelBidNative = ExelBidNative(parentView.context, unitId,
            object : OnAdNativeListener {
                override fun onClick() {
                    adListener.onAdClicked()
                }

                override fun onFailed(error: ExelBidError?, errorCode: Int) {
                    // A null error passes a null message on, and errorCode itself is not
                    // forwarded.
                    adListener.cancelAdLoadWaitOnFailed(error?.errorMessage)
                }

                override fun onLoaded() {
                    adListener.cancelAdLoadWaitOnSuccess()
                }

                // Show events are dropped, so only clicks, failures and loads reach the mediation
                // listener.
                override fun onShow() {}
            }
        ).apply {
            // The binder is rooted at binding.root, so the ad's assets go into the same views that
            // adView returns.
            nativeViewBinder = NativeViewBinder.Builder(binding.root)
                .mainImageId(binding.ivImage.id)
                .titleTextViewId(binding.tvTitle.id)
                .adInfoImageId(binding.tvInfo.id)
                .iconImageId(binding.ivIcon.id)
                .callToActionButtonId(binding.tvButton.id)
                .textTextViewId(binding.tvDescription.id)
                .build()
            // Five assets are marked as required: title, main image, call-to-action text, icon and
            // description, and each has a bound view above.
            requiredAsset = arrayOf(
                NativeAsset.TITLE,
                NativeAsset.MAINIMAGE,
                NativeAsset.CTATEXT,
                NativeAsset.ICON,
                NativeAsset.DESC
            )
            // This call runs last, after the binder and the required assets have been assigned on
            // the new instance.
            getNativeAdData()
        }
    }
}
