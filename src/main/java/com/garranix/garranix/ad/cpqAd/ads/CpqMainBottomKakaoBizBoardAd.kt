/*
 * Wraps an AdPopcorn Kakao BizBoard native view in the MediationAd contract and relays SDK
 * outcomes to adListener. createAdView has to run first: it builds or reuses the view and hands it
 * the placement, the SDK callback listener and a touch callback. loadAd then creates a deferred,
 * reports the start, triggers the SDK load and suspends until the success or failure callback
 * settles that deferred. onDestroy releases the view, so a later createAdView builds a new one.
 */
package com.garranix.garranix.ad.cpqAd.ads

import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.cpqAd.CpqMainBottomAdType
import com.garranix.garranix.ad.cpqAd.custom_view.AdPopcornKakaoBizBoardAdView
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.mediation.MediationAdType
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import kotlinx.coroutines.CompletableDeferred

class CpqMainBottomKakaoBizBoardAd(
    val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener,
) : MediationAd {

    override var adView: AdPopcornKakaoBizBoardAdView? = null
    /**
     * A new deferred is made for each load, and only the SDK callbacks settle it; while it is
     * null, those callbacks only notify adListener.
     */
    private var loadDeferred: CompletableDeferred<Unit>? = null

    private val adEventListener: INativeAdEventCallbackListener =
        object : INativeAdEventCallbackListener {
            override fun onAdHidden() {
            }

            override fun onClicked() {
            }

            override fun onImpression() {
            }

            override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
                val error = "${errorCode?.errorCode}: ${errorCode?.errorMessage}"
                adListener.onAdLoadFailed(
                    adType = adType,
                    errorCode = "${errorCode?.errorCode}",
                    errorMessage = "${errorCode?.errorMessage}"
                )
                // Failing the deferred makes the suspended loadAd rethrow this exception; with a
                // null errorCode the message reads "null: null".
                loadDeferred?.completeExceptionally(Exception(error))
            }

            override fun onNativeAdLoadSuccess() {
                adListener.onAdSuccessLoad(adType = adType)
                loadDeferred?.complete(Unit)
            }
        }

    override val adType: MediationAdType
        get() = CpqMainBottomAdType.BIZBOARD

    override fun createAdView(): View {
        // Reusing the stored view means a second call re-initialises the same view rather than
        // creating another one.
        val adView = adView ?: AdPopcornKakaoBizBoardAdView(context = parentView.context)
        this.adView = adView

        adView.initAd(
            placementIdResId = R.string.s_adpopcorn_bizboard_cpq_bottom_placement_id,
            adEventListener = adEventListener,
            newOnTouchListener = {
                adListener.onAdClicked(adType = adType)
            },
        )

        return adView
    }

    // Suspends until the ad SDK reports success or failure of the load.
    override suspend fun loadAd() {
        // If createAdView has not run, nothing loads and the call returns at once without any
        // start event.
        adView?.let {
            // A fresh deferred keeps a result from an earlier load from satisfying this await.
            loadDeferred = CompletableDeferred()
            adListener.onAdLoadStart(adType = adType)
            it.loadAd()
            loadDeferred?.await()
        }
    }

    override fun onAdImpression() {
        adListener.onAdImpression(adType = adType)
    }

    override fun onDestroy() {
        adView?.destroyAd()
        adView = null
    }
}
