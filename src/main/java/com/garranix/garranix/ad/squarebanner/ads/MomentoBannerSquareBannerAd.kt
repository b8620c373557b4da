/*
 * Shows a BannerView with a fixed 300x250 size as a square banner for the mediation layer. Unlike
 * the native variants, the SDK view itself is the ad view, with no inflated layout. createAdView
 * builds the view and wires in the unit id and listener. loadAd then suspends until onAdLoaded or
 * onAdFailed settles the deferred.
 */
package com.garranix.garranix.ad.squarebanner.ads

import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.veldatra.services.banner.ads.view.BannerView
import com.veldatra.services.banner.common.BannerListener
import com.veldatra.services.banner.common.BannerSize
import com.veldatra.services.common.MomentoError
import kotlinx.coroutines.CompletableDeferred

class MomentoBannerSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener,
) : MediationAd {

    override val adType: SquareBannerAdType
        get() = SquareBannerAdType.MOMENTO_BANNER


    override val adView: View?
        get() {
            return bannerView
        }

    /**
     * Read from resources at construction time, so parentView must already have a context.
     */
    private val unitId = parentView.context.getString(R.string.s_momento_banner_300_250_unit_id)
    private var loadDeferred: CompletableDeferred<Unit>? = null


    private var bannerView: BannerView? = null

    override fun createAdView(): View {
        bannerView = BannerView(parentView.context).apply {
            setSize(BannerSize.BANNER_300_250)
            // The qualified this is needed because BannerView's own unitId shadows this class's
            // field inside apply.
            this.unitId = this@MomentoBannerSquareBannerAd.unitId
            bannerListener = adEventListener
        }

        // Cannot be null here, because it was assigned just above.
        return bannerView!!
    }

    override suspend fun loadAd() {
        loadDeferred = CompletableDeferred()
        adListener.onAdLoadStart(adType)
        bannerView?.loadAd()
        // Throws the exception from onAdFailed when loading fails.
        loadDeferred?.await()

    }

    override fun onDestroy() {
        // After this, adView returns null.
        bannerView?.destroy()
        bannerView = null
    }

    /**
     * onPause and onResume make no SDK call and only defer to the interface defaults.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private val adEventListener = object : BannerListener() {
        override fun onAdLoaded() {
            adListener.onAdSuccessLoad(adType)
            loadDeferred?.complete(Unit)
        }

        override fun onAdShowed() {
            adListener.onAdImpression(adType)
        }

        override fun onAdClicked() {
            adListener.onAdClicked(adType)
        }

        override fun onAdFailed(error: MomentoError) {
            // error is non-null in this callback, so code and message pass through without null
            // handling.
            adListener.onAdLoadFailed(adType, error.code.toString(), error.message)
            loadDeferred?.completeExceptionally(Exception("${error.code}: ${error.message}"))
        }

    }
}
