/*
 * Wraps a native ad container as a home banner MediationAd. The layout is inflated once per
 * instance, and init sets the container's placement id and view binder. setAdListener maps the
 * container's load callbacks onto the mediation listener, and loadAd starts the load.
 * clearAdMemory destroys the container.
 */
package com.garranix.garranix.ad.view.homebanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.HomeBannerAdType
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.LayoutKakaoHomeBannerBinding
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener

class KakaoBizBoardHomeBannerAd(parentView: ViewGroup, override val loadTimeoutMillis: Long): MediationAdvertise.MediationAd {

    /**
     * attachToRoot is false, so parentView supplies only context and layout params; the caller
     * adds adView to a parent itself.
     */
    private val binding: LayoutKakaoHomeBannerBinding =
        LayoutKakaoHomeBannerBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false,
        )

    init {
        binding.adPopcornAdContainer.apply {
            setPlacementId(GarranixApp.string(R.string.s_adpopcorn_bizboard_placement_id))
            // The binder points the container at the kakaoAd view inside this layout, with the
            // bizBoardAd flag enabled.
            setAdFitViewBinder(
                AdFitViewBinder.Builder(binding.kakaoAd.id)
                    .bizBoardAd(true)
                    .build()
            )
        }
    }

    override fun clearAdMemory() {
        binding.adPopcornAdContainer.destroy()
    }

    override val adType: MediationAdType get() = HomeBannerAdType.BIZBOARD
    override val adView: View get() = binding.root

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        binding.adPopcornAdContainer.setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
            override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
                // A null error code produces a null message, which getAdView passes on to
                // onLoadFailed.
                adListener.cancelAdLoadWaitOnFailed(errorCode?.errorMessage)
            }

            override fun onNativeAdLoadSuccess() {
                adListener.cancelAdLoadWaitOnSuccess()
            }

            // Clicks are not forwarded here, so the caller's onAdClicked is never called for this
            // ad type.
            override fun onClicked() {}

            override fun onImpression() {}
        })
    }

    override fun loadAd() {
        binding.adPopcornAdContainer.loadAd()
    }

}
