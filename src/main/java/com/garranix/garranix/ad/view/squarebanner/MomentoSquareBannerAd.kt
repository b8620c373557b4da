/*
 * Adapts a Momento native ad to the mediation ad contract for the square banner slot, using the
 * square ad unit id from string resources. The layout is inflated up front and exposed as adView.
 * The native ad object exists only after setAdListener builds it, so setAdListener must be called
 * before loadAd and clearAdMemory, or those calls do nothing. The SDK listener forwards load
 * success, load failure and clicks to the mediation listener. The view binder tells the SDK which
 * layout views receive the ad's assets.
 */
package com.garranix.garranix.ad.view.squarebanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.ad.SquareBannerAdType
import com.garranix.garranix.databinding.LayoutMomentoSquareBannerBinding
import com.veldatra.services.common.MomentoError
import com.veldatra.services.nativead.MomentoNative
import com.veldatra.services.nativead.common.NativeViewBinder
import com.veldatra.services.nativead.common.OnAdNativeListener

class MomentoSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long
) : MediationAdvertise.MediationAd {
    /**
     * Inflated with attachToRoot false, so the root is not added to parentView here; parentView
     * only supplies the context and layout params.
     */
    private val binding = LayoutMomentoSquareBannerBinding.inflate(
        LayoutInflater.from(parentView.context), parentView, false
    )
    /**
     * Stays null until setAdListener runs.
     */
    private var nativeAd: MomentoNative? = null
    private val adUnitId = parentView.context.getString(R.string.s_momento_square_unit_id)

    override val adType: MediationAdType
        get() = SquareBannerAdType.MOMENTO

    override val adView: View
        get() = binding.root

    override fun clearAdMemory() {
        nativeAd?.destroy()
    }

    override fun loadAd() {
        nativeAd?.loadAd()
    }

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        nativeAd = MomentoNative(
            parentView.context,
            adUnitId,
            object : OnAdNativeListener {
                override fun onShow() {
                }

                override fun onLoaded() {
                    adListener.cancelAdLoadWaitOnSuccess()
                }

                // A null error is reported as a null message.
                override fun onFailed(momentoError: MomentoError?) {
                    adListener.cancelAdLoadWaitOnFailed(momentoError?.message)
                }

                override fun onClick() {
                    adListener.onAdClicked()
                }

            }
        ).apply {
            setNativeViewBinder(
                NativeViewBinder.Builder(binding.root)
                    .titleTextViewId(binding.tvTitle.id)
                    .logoImageId(binding.ivIcon.id)
                    .mainImageId(binding.ivImage.id)
                    .textTextViewId(binding.tvDescription.id)
                    .callToActionButtonId(binding.tvButton.id)
                    .adInfoImageId(binding.ivInfo.id)
                    .build()
            )
        }
    }
}
