/*
 * Wraps one ad network's native ad as a mediated square banner that is drawn inside an inflated
 * layout. createAdView inflates the layout once. It builds a new native ad object from the
 * layout's view ids and attaches the listener. loadAd asks that object for an ad and suspends on a
 * deferred. The listener completes the deferred and reports clicks, impressions and load results
 * to the mediation listener. onDestroy releases the native ad and the binding, so createAdView has
 * to run again before the next load.
 */
package com.garranix.garranix.ad.squarebanner.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.garranix.garranix.databinding.LayoutAdpieSquareBannerBinding
import com.gomfactory.adpie.sdk.AdPieError
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder
import kotlinx.coroutines.CompletableDeferred

class AdPieSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener
) : MediationAd {

    private val slotId: String
    private var binding: LayoutAdpieSquareBannerBinding? = null
    /**
     * Throws if read while binding is null, which is before createAdView or after onDestroy. It is
     * used only inside createAdView, right after the binding is ensured.
     */
    private val getBinding get() = binding!!
    private var nativeAd: NativeAd? = null

    /**
     * Replaced on each loadAd and completed by the listener. A failure makes loadAd throw.
     */
    private var loadDeferred: CompletableDeferred<Unit>? = null

    init {
        val context = parentView.context
        slotId = context.getString(R.string.s_adpie_square_slot_id)
    }

    private val adEventListener = object : NativeAd.AdListener {
        override fun onAdClicked() {
            adListener.onAdClicked(adType)
        }

        // The failure code is turned into text by the SDK's message lookup. The same text goes to
        // the mediation listener and into the exception.
        override fun onAdFailedToLoad(code: Int) {
            val message: String = AdPieError.getMessage(code)
            adListener.onAdLoadFailed(adType, code.toString(), message)
            loadDeferred?.completeExceptionally(Exception("$code: ${AdPieError.getMessage(code)}"))
        }

        override fun onAdLoaded(adimpl: NativeAdView?) {
            // A loaded callback without a view counts as a failure with code "-1", so loadAd does
            // not return normally.
            if (adimpl == null) {
                adListener.onAdLoadFailed(adType, "-1", "로드는 성공했지만 뷰가 없습니다.")
                loadDeferred?.completeExceptionally(Exception("로드는 성공했지만 뷰가 없습니다."))
            } else {
                // The SDK draws the ad in its own view, which takes the place of the layout's parts.
                binding?.clParent?.run { removeAllViews(); addView(adimpl) }
                adListener.onAdSuccessLoad(adType)
                loadDeferred?.complete(Unit)
            }
        }

        override fun onAdShown() {
            adListener.onAdImpression(adType)
        }
    }

    override val adType = SquareBannerAdType.ADPIE

    override fun createAdView(): View {
        if (binding == null)
            // The binding is inflated only when absent, while a new native ad object is built on
            // every call.
            binding = LayoutAdpieSquareBannerBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
        // Each view id comes from the inflated binding, so the SDK can find the title,
        // description, button, icon, main image and opt-out views.
        val builder: NativeAdViewBinder.Builder = NativeAdViewBinder.Builder(R.layout.layout_adpie_square_banner)
            .setTitleId(getBinding.tvTitle.id)
            .setDescriptionId(getBinding.tvDescription.id)
            .setCallToActionId(getBinding.tvButton.id)
            .setIconImageId(getBinding.ivIcon.id)
            .setMainId(getBinding.ivImage.id)
            .setOptOutId(getBinding.ivInfo.id)
        // The listener is attached before any load, because loadAd only calls loadAd on this
        // object.
        nativeAd = NativeAd(parentView.context, slotId, builder.build())
            .also { it.setAdListener(adEventListener) }
        return getBinding.root
    }

    override val adView: View?
        get() = binding?.root

    override suspend fun loadAd() {
        loadDeferred = CompletableDeferred()
        adListener.onAdLoadStart(adType)
        // If createAdView has not run, nativeAd is null and no request is sent.
        nativeAd?.loadAd()
        loadDeferred?.await()
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        // Dropping the binding makes adView return null until createAdView runs again.
        binding = null
    }
}
