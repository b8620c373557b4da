/*
 * Fits an AdPopcorn SSP native ad view into the MediationAd contract. createAdView must run first,
 * because it inflates the layout and initializes the ad view with the bottom placement id, the SDK
 * listener and a click handler. loadAd starts a request and suspends on loadDeferred until the SDK
 * listener completes it. The listener and the coroutine share only that field. onDestroy frees the
 * SDK ad and clears binding.
 */
package com.garranix.garranix.ad.cpqAd.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garranix.garranix.R
import com.garranix.garranix.ad.cpqAd.CpqListItemBottomAdType
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.mediation.MediationAdType
import com.garranix.garranix.databinding.LayoutCpqListAdPopcornKakaoBizBoardItemBinding
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener

import kotlinx.coroutines.CompletableDeferred

/**
 * 큐씨피 리스트 아이템 아래에 들어가는 광고 뷰.
 */
class CpqListBottomKakaoBizBoardAd(
    val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener,
) : MediationAd {
    override val adType: MediationAdType
        get() = CpqListItemBottomAdType.BIZBOARD
    private var binding: LayoutCpqListAdPopcornKakaoBizBoardItemBinding? = null
    private var loadDeferred: CompletableDeferred<Unit>? = null
    override val adView: View?
        get() = binding?.root

    override fun createAdView(): View {
        val context = parentView.context
        // An existing binding is reused, so repeated calls inflate only once. Passing the parent
        // with false supplies layout params without attaching the view.
        binding = binding ?: LayoutCpqListAdPopcornKakaoBizBoardItemBinding.inflate(
            LayoutInflater.from(context),
            parentView,
            false
        )
        binding!!.adView.initAd(
            R.string.s_adpopcorn_bizboard_cpq_list_bottom_placement_id,
            adEventListener
        ) {
            adListener.onAdClicked(adType)
        }
        return binding!!.root
    }

    /**
     * Returns at once, without a start event, if createAdView has not run or onDestroy has cleared
     * binding.
     */
    override suspend fun loadAd() {
        binding?.adView?.let {
            // The deferred is created before the request starts, so a callback that arrives during
            // loadAd finds this call's deferred.
            loadDeferred = CompletableDeferred()
            adListener.onAdLoadStart(adType)
            it.loadAd()
            // Rethrows the load-failure exception to the caller, because await surfaces the cause
            // passed to completeExceptionally.
            loadDeferred?.await()
        }
    }

    override fun onAdImpression() {
        adListener.onAdImpression(adType)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        binding?.adView?.destroyAd()
        binding = null
    }

    private val adEventListener = object : INativeAdEventCallbackListener {
        override fun onNativeAdLoadSuccess() {
            adListener.onAdSuccessLoad(adType)
            loadDeferred?.complete(Unit)
        }

        // With a null errorCode, the message becomes "null: null" and both strings sent to the
        // listener are "null", since toString on null yields "null".
        override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
            "${errorCode?.errorCode}: ${errorCode?.errorMessage}".let { errorMessage ->
                adListener.onAdLoadFailed(
                    adType,
                    errorCode?.errorCode.toString(),
                    errorCode?.errorMessage.toString()
                )
                loadDeferred?.completeExceptionally(Exception(errorMessage))
            }
        }

        override fun onClicked() {}
        override fun onImpression() {}
        override fun onAdHidden() {}
    }
}
