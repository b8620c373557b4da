/*
 * Shows a 300x250 BannerView as a square-banner mediation ad and keeps it inside parentView from
 * loadAd until clearAdMemory. setAdListener must run before the other calls. momentoSquareBanner
 * is lateinit, so loadAd, clearAdMemory and adView would throw
 * UninitializedPropertyAccessException without it.
 */
package com.garranix.garranix.ad.view.squarebanner

import android.view.View
import android.view.ViewGroup

import com.garranix.garranix.R
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.ad.SquareBannerAdType
import com.veldatra.services.banner.ads.view.BannerView
import com.veldatra.services.banner.common.BannerListener
import com.veldatra.services.banner.common.BannerSize
import com.veldatra.services.common.MomentoError

class MomentoBannerSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long
) : MediationAdvertise.MediationAd {
    private val unitId = parentView.context.getString(R.string.s_momento_banner_300_250_unit_id)
    private lateinit var momentoSquareBanner: BannerView

    override val adType: MediationAdType
        get() = SquareBannerAdType.MOMENTO_BANNER
    override val adView: View
        get() = momentoSquareBanner

    override fun clearAdMemory() {
        // The banner is detached before destroy, so parentView does not keep a destroyed view as a
        // child.
        parentView.removeView(momentoSquareBanner)
        momentoSquareBanner.destroy()
    }

    override fun loadAd() {
        // loadAd and clearAdMemory have to alternate, because addView throws when the banner
        // already has a parent.
        parentView.addView(momentoSquareBanner)
        momentoSquareBanner.loadAd()
    }

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        momentoSquareBanner = BannerView(parentView.context).apply {
            setSize(BannerSize.BANNER_300_250)
            setUnitId(unitId)
            bannerListener = object : BannerListener() {
                override fun onAdClicked() {
                    adListener.onAdClicked()
                }

                override fun onAdFailed(error: MomentoError) {
                    // The failure is reported with the error's message text.
                    adListener.cancelAdLoadWaitOnFailed(error.message)
                }

                override fun onAdLoaded() {
                    adListener.cancelAdLoadWaitOnSuccess()
                }

                override fun onAdShowed() {}
            }
        }
    }
}
