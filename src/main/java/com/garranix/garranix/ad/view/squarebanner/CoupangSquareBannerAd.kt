/*
 * Connects a 300x250 ad widget from the inflated layout to the mediation contract through an
 * AdsViewModel that is built once per instance. setAdListener binds the view model to the widget
 * with lifecycleOwner and attaches the callbacks. loadAd then asks the view model for data, and
 * clearAdMemory removes lifecycleOwner's observers of dataResult. adView is always the inflated
 * root, whether or not an ad has loaded.
 */
package com.garranix.garranix.ad.view.squarebanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.garranix.garranix.R
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.ad.SquareBannerAdType
import com.garranix.garranix.databinding.LayoutCoupangSquareBannerBinding
import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.config.AdsMode
import com.telvilia.ads.impl.AdListener
import com.telvilia.ads.viewmodels.AdsRequest
import com.telvilia.ads.viewmodels.AdsViewModel

class CoupangSquareBannerAd(
    private val parentView: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    override val loadTimeoutMillis: Long
) : MediationAdvertise.MediationAd {
    private val binding =
        LayoutCoupangSquareBannerBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    private val widgetId = parentView.context.getString(R.string.s_coupang_square_widget_id)
    private val viewModel = AdsViewModel(
        AdsRequest(
            widgetId,
            AdsCreativeSize._300x250,
            AdsMode.AUTO,
            "Mediation",
            "Square Banner"
        )
    )

    override val adType: MediationAdType
        get() = SquareBannerAdType.COUPANG
    override val adView: View
        get() = binding.root

    override fun clearAdMemory() {
        // Only observers registered under lifecycleOwner are removed, and the view model itself is
        // kept.
        viewModel.dataResult.removeObservers(lifecycleOwner)
    }

    override fun loadAd() {
        viewModel.loadAdData()
    }

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        binding.abvCoupang.run {
            // setAdListener has to run before loadAd, so that the widget is bound and its listener
            // is in place when results come back.
            bindViewModel(lifecycleOwner, viewModel)
            setAdsListener(object : AdListener {
                override fun onAdClicked() {
                    adListener.onAdClicked()
                }

                override fun onAdFailedToLoad(message: String?) {
                    adListener.cancelAdLoadWaitOnFailed(message)
                }

                override fun onAdLoaded() {
                    adListener.cancelAdLoadWaitOnSuccess()
                }
            })
        }
    }
}
