/*
 * Adapts an AdPie NativeAd to the mediation ad contract for square banners. A placeholder layout
 * is inflated up front without being attached to parentView, and its view ids feed the binder that
 * setAdListener hands to a new NativeAd. loadAd and clearAdMemory act only on that stored
 * NativeAd, so they do nothing until setAdListener has run. The load callback decides what adView
 * returns: the rendered view once a load succeeds, and the placeholder before that or after a
 * failure.
 */
package com.garranix.garranix.ad.view.squarebanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garranix.garranix.R
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.ad.SquareBannerAdType
import com.garranix.garranix.databinding.LayoutAdpieSquareBannerBinding
import com.gomfactory.adpie.sdk.AdPieError
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder

class AdPieSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long
) : MediationAdvertise.MediationAd {
    private val binding =
        LayoutAdpieSquareBannerBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    private val slotId = parentView.context.getString(R.string.s_adpie_square_slot_id)
    private var nativeAd: NativeAd? = null
    private var loadedView: View? = null

    override val adType: MediationAdType
        get() = SquareBannerAdType.ADPIE
    override val adView: View
        get() = loadedView ?: binding.root

    override fun clearAdMemory() {
        nativeAd?.destroy()
    }

    override fun loadAd() {
        nativeAd?.loadAd()
    }

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        // The ids come from the binding's layout, so every bound view is a child of the rendered ad view.
        val binder = NativeAdViewBinder.Builder(R.layout.layout_adpie_square_banner)
            .setMainId(binding.ivImage.id)
            .setTitleId(binding.tvTitle.id)
            .setOptOutId(binding.ivInfo.id)
            .setIconImageId(binding.ivIcon.id)
            .setCallToActionId(binding.tvButton.id)
            .setDescriptionId(binding.tvDescription.id)
            .build()

        nativeAd = NativeAd(parentView.context, slotId, binder).apply {
            setAdListener(object : NativeAd.AdListener {
                override fun onAdClicked() {
                    adListener.onAdClicked()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    // The numeric error code is turned into text by AdPieError.getMessage before
                    // it reaches the mediation listener.
                    adListener.cancelAdLoadWaitOnFailed(AdPieError.getMessage(errorCode))
                }

                override fun onAdLoaded(view: NativeAdView?) {
                    // A load that delivers no view counts as a failure, so loadedView stays unset
                    // and adView keeps returning the placeholder.
                    if (view == null) {
                        adListener.cancelAdLoadWaitOnFailed("로드는 성공했지만 뷰가 없음")
                    } else {
                        // loadedView is set before success is reported, so a caller that reads
                        // adView inside cancelAdLoadWaitOnSuccess gets the rendered view.
                        loadedView = view
                        adListener.cancelAdLoadWaitOnSuccess()
                    }
                }

                // Impressions are not forwarded, and the mediation listener hears only about
                // clicks, failures and loads.
                override fun onAdShown() {}
            })
        }
    }
}
