/*
 * Wraps a native ad view from the AdMixer SDK as a square-banner mediation ad and turns its
 * callbacks into the mediation listener's click, failure and success calls. setAdListener must run
 * first, because it builds and stores the NativeAdView. Until then, loadAd and clearAdMemory do
 * nothing through their safe calls, and adView throws on its non-null assertion. After
 * setAdListener, loadAd asks the stored view for a native ad and clearAdMemory destroys it.
 */
package com.garranix.garranix.ad.view.squarebanner

import android.view.View
import android.view.ViewGroup

import com.garranix.garranix.R
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.ad.SquareBannerAdType
import com.nasmedia.admixer.ads.AdEvent
import com.nasmedia.admixer.ads.AdInfo
import com.nasmedia.admixer.ads.AdListener
import com.nasmedia.admixer.ads.NativeAdView
import com.nasmedia.admixer.common.nativeads.NativeAdViewBinder

class AdMixerSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long
) : MediationAdvertise.MediationAd {
    private val unitId = parentView.context.getString(R.string.s_admixer_native_unit_id)
    private var nativeAdView: NativeAdView? = null

    override val adType: MediationAdType
        get() = SquareBannerAdType.ADMIXER
    override val adView: View
        get() = nativeAdView!!

    override fun clearAdMemory() {
        nativeAdView?.onDestroy()
    }

    override fun loadAd() {
        nativeAdView?.loadNativeAd()
    }

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        val view = NativeAdView(parentView.context)
        view.setAdInfo(
            AdInfo.Builder(unitId)
                .isRetry(false)
                .build()
        )
        // The binder maps the ad's icon, title, description, main image and call-to-action onto
        // view ids of the square-banner layout.
        view.viewBinder = NativeAdViewBinder.Builder(R.layout.layout_admixer_square_banner)
            .setIconImageId(R.id.iconView)
            .setTitleId(R.id.adTitle)
            .setDescriptionId(R.id.adDescription)
            .setMainViewId(R.id.mainAdView)
            .setCtaId(R.id.adButton)
            .build()
        view.setAdViewListener(
            object : AdListener {
                override fun onEventAd(source: Any?, adEvent: AdEvent?) {
                    // Only click events are forwarded, and every other AdEvent is ignored.
                    if (adEvent == AdEvent.CLICK) {
                        adListener.onAdClicked()
                    }
                }

                override fun onFailedToReceiveAd(source: Any?, errorCode: Int, errorMessage: String?) {
                    adListener.cancelAdLoadWaitOnFailed(errorMessage)
                }

                override fun onReceivedAd(source: Any?) {
                    val current = nativeAdView
                    // Success is reported unless the stored view exists and has hasAd false, so a
                    // null nativeAdView also leads to cancelAdLoadWaitOnSuccess.
                    if (current != null && !current.hasAd) {
                        adListener.cancelAdLoadWaitOnFailed("로드는 성공했지만 뷰가 없음")
                    } else {
                        adListener.cancelAdLoadWaitOnSuccess()
                    }
                }
            }
        )
        // The view is stored only after its listener is attached, so loadAd never reaches a view
        // without callbacks.
        nativeAdView = view
    }
}
