/*
 * Wraps an ad network's banner view, driven by a view model, as a mediated square banner. The view
 * model and its request are built once per instance, with a 300x250 creative size and automatic
 * mode. createAdView inflates a layout and binds the banner view to that view model under the
 * given lifecycle owner. loadAd asks the view model for ad data and suspends until the listener
 * reports success or failure. Impressions are not reported by the SDK listener; they arrive
 * through onAdImpression from the caller.
 */
package com.garranix.garranix.ad.squarebanner.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.garranix.garranix.R
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.garranix.garranix.databinding.LayoutCoupangSquareBannerBinding
import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.config.AdsMode
import com.telvilia.ads.impl.AdListener
import com.telvilia.ads.viewmodels.AdsRequest
import com.telvilia.ads.viewmodels.AdsViewModel
import kotlinx.coroutines.CompletableDeferred

class CoupangSquareBannerAd(
    private val parentView: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener
) : MediationAd {

    private val widgetId: String
    private var binding: LayoutCoupangSquareBannerBinding? = null
    private val getBinding get() = binding!!
    /**
     * Created once in init and kept for the whole lifetime of this instance. Each createAdView
     * binds the new view to this same object.
     */
    private val adsViewModel: AdsViewModel

    private var loadDeferred: CompletableDeferred<Unit>? = null

    init {
        val context = parentView.context
        widgetId = context.getString(R.string.s_coupang_square_widget_id)
        adsViewModel = AdsViewModel(
            AdsRequest(widgetId, AdsCreativeSize._300x250, AdsMode.AUTO, "Mediation", "Square Banner")
        )
    }

    private val adEventListener = object : AdListener {
        override fun onAdClicked() {
            adListener.onAdClicked(adType)
        }

        override fun onAdFailedToLoad(error: String?) {
            adListener.onAdLoadFailed(adType, "-1", error.toString())
            // With a null error, the mediation listener gets the text "null", while the exception
            // has a null message.
            loadDeferred?.completeExceptionally(Exception(error))
        }

        override fun onAdLoaded() {
            adListener.onAdSuccessLoad(adType)
            loadDeferred?.complete(Unit)
        }

    }

    override val adType = SquareBannerAdType.COUPANG

    override fun createAdView(): View {
        // Each call inflates a new layout and replaces the earlier binding. Only the most recent
        // view stays reachable through adView.
        binding = LayoutCoupangSquareBannerBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
        getBinding.abvCoupang.apply {
            // The binding uses lifecycleOwner, which is the same owner onDestroy later removes
            // from the view model's dataResult.
            this.bindViewModel(lifecycleOwner, adsViewModel)
            this.setAdsListener(adEventListener)
        }
        return getBinding.root
    }

    override val adView: View?
        get() = binding?.root

    override suspend fun loadAd() {
        // Set before the request, so a load result that comes back at once still completes this
        // deferred.
        loadDeferred = CompletableDeferred()
        adListener.onAdLoadStart(adType)
        adsViewModel.loadAdData()
        loadDeferred?.await()
    }

    /**
     * Forwards an impression signalled from outside, since this SDK listener has no impression
     * callback.
     */
    override fun onAdImpression() {
        adListener.onAdImpression(adType)
    }

    override fun onDestroy() {
        // Removes every observer lifecycleOwner holds on dataResult. The view model itself stays,
        // so it can be bound again after createAdView.
        adsViewModel.dataResult.removeObservers(lifecycleOwner)
        binding = null
    }
}
