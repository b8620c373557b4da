/*
 * Wraps one ad network's native ad view so that it can serve as a mediated square banner.
 * createAdView builds the view once and reuses it. loadAd then asks that view for an ad and
 * suspends on a deferred. The SDK listener completes that deferred when an ad arrives or fails,
 * and forwards clicks, impressions and load results to the mediation listener. Pause, resume and
 * destroy are passed through to the same view. After destroy, a new view has to be created before
 * the next load.
 */
package com.garranix.garranix.ad.squarebanner.ads

import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.nasmedia.admixer.ads.AdEvent
import com.nasmedia.admixer.ads.AdInfo
import com.nasmedia.admixer.ads.AdListener
import com.nasmedia.admixer.ads.NativeAdView
import com.nasmedia.admixer.common.nativeads.NativeAdViewBinder
import kotlinx.coroutines.CompletableDeferred

class AdMixerSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener
) : MediationAd {

    private val adUnitId: String
    private var nativeAdView: NativeAdView? = null

    /**
     * Recreated by each loadAd call. The SDK callbacks complete it, normally or with an error, and
     * that ends the await in loadAd.
     */
    private var loadDeferred: CompletableDeferred<Unit>? = null

    init {
        val context = parentView.context
        adUnitId = context.getString(R.string.s_admixer_native_unit_id)
    }

    private val adEventListener: AdListener = object : AdListener {
        // Only click and displayed events are forwarded. Every other event type, and a null event,
        // is ignored.
        override fun onEventAd(p0: Any?, adEvent: AdEvent?) {
            when (adEvent) {
                AdEvent.CLICK -> adListener.onAdClicked(adType)
                AdEvent.DISPLAYED -> adListener.onAdImpression(adType)
                else -> {}
            }
        }

        override fun onFailedToReceiveAd(p0: Any?, errCode: Int, errMsg: String?) {
            adListener.onAdLoadFailed(adType, errCode.toString(), errMsg.toString())
            // A failure makes the await in loadAd throw an Exception whose message is the code and
            // text, for example "3: no fill".
            loadDeferred?.completeExceptionally(Exception("$errCode: $errMsg"))
        }

        override fun onReceivedAd(p0: Any?) {
            // A receive callback alone is not taken as success. If the view has been destroyed or
            // holds no ad, it is reported as load failure "-1" instead.
            if (nativeAdView == null || nativeAdView?.hasAd == false) {
                adListener.onAdLoadFailed(adType, "-1", "로드는 성공했지만 뷰가 없습니다.")
                loadDeferred?.completeExceptionally(Exception("로드는 성공했지만 뷰가 없습니다."))
            } else {
                adListener.onAdSuccessLoad(adType)
                loadDeferred?.complete(Unit)
            }
        }
    }

    override val adType = SquareBannerAdType.ADMIXER

    /**
     * The view is built only on the first call, or the first call after onDestroy. Later calls
     * return the same instance with its listener already attached.
     */
    override fun createAdView(): View {
        if (nativeAdView == null) {
            nativeAdView = NativeAdView(parentView.context).apply {
                // Retry is turned off, so one loadAd call produces at most one request from this
                // view.
                adInfo = AdInfo.Builder(adUnitId).isRetry(false).build()
                viewBinder = NativeAdViewBinder.Builder(R.layout.layout_admixer_square_banner)
                    .setIconImageId(R.id.iconView)
                    .setTitleId(R.id.adTitle)
                    .setDescriptionId(R.id.adDescription)
                    .setMainViewId(R.id.mainAdView)
                    .setCtaId(R.id.adButton)
                    .build()
                setAdViewListener(adEventListener)
            }
        }
        return nativeAdView!!
    }

    override val adView: View?
        get() = nativeAdView

    override suspend fun loadAd() {
        // The deferred is set before the load starts, so a callback that fires at once still finds
        // it.
        loadDeferred = CompletableDeferred()
        adListener.onAdLoadStart(adType)
        // Nothing is requested if createAdView has not run since construction or since onDestroy.
        nativeAdView?.loadNativeAd()
        loadDeferred?.await()
    }

    override fun onDestroy() {
        nativeAdView?.onDestroy()
        // Clearing the field makes the next createAdView build a fresh view.
        nativeAdView = null
    }

    override fun onPause() {
        // The SDK view is paused before the default handling and resumed after it, the reverse
        // order.
        nativeAdView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        nativeAdView?.onResume()
    }

}
