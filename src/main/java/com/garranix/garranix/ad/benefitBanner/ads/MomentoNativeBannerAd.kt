/*
 * Shows a benefit banner through the MomentoNative SDK. createAdView inflates the layout and gives
 * the SDK the ids of the title, logo, main image and description views through a NativeViewBinder,
 * so the SDK fills those views itself. loadAd starts the SDK load and suspends on a
 * CompletableDeferred. The SDK callbacks in adEventListener complete that deferred and forward
 * clicks, impressions and results to the mediation listener.
 */
package com.garranix.garranix.ad.benefitBanner.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.benefitBanner.BenefitBannerAdType
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.mediation.MediationAdType
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.LayoutMomentoHomeBannerBinding
import com.veldatra.services.common.MomentoError
import com.veldatra.services.nativead.MomentoNative
import com.veldatra.services.nativead.common.NativeViewBinder
import com.veldatra.services.nativead.common.OnAdNativeListener
import kotlinx.coroutines.CompletableDeferred

class MomentoNativeBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener,
) : MediationAd {
    override val adType: MediationAdType
        get() = BenefitBannerAdType.MOMENTO
    private var momentoNative: MomentoNative? = null

    override val adView: View?
        get() = binding?.root

    private var binding: LayoutMomentoHomeBannerBinding? = null

    private fun requireBinding(): LayoutMomentoHomeBannerBinding =
        binding!!

    var completeLoadAdDeferred: CompletableDeferred<Unit>? = null

    private val adEventListener = object : OnAdNativeListener {
        override fun onClick() {
            adListener.onAdClicked(adType)
        }

        override fun onFailed(error: MomentoError?) {
            // The error may be null, in which case the code and message are passed on as the text
            // "null".
            adListener.onAdLoadFailed(adType, error?.code.toString(), error?.message.toString())
            completeLoadAdDeferred?.completeExceptionally(Exception("${error?.code}: ${error?.message}"))
        }

        override fun onLoaded() {
            adListener.onAdSuccessLoad(adType)
            completeLoadAdDeferred?.complete(Unit)
        }

        override fun onShow() {
            adListener.onAdImpression(adType)
        }
    }

    override fun createAdView(): View {
        // An existing binding is reused if createAdView runs again, but a new MomentoNative is
        // still created below.
        binding = binding ?: LayoutMomentoHomeBannerBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
        requireBinding().momentoHomeBanner.clipToOutline = true

        val binder = NativeViewBinder.Builder(requireBinding().root)
            .titleTextViewId(requireBinding().titleText.id)
            .logoImageId(requireBinding().logoImageView.id)
            .mainImageId(requireBinding().mainImageView.id)
            .textTextViewId(requireBinding().descriptionText.id)
            .build()
        momentoNative = MomentoNative(
            parentView.context,
            GarranixApp.string(R.string.s_momento_benefit_banner_unit_id),
            adEventListener
        )
        momentoNative!!.setNativeViewBinder(binder)

        return requireBinding().root
    }

    override suspend fun loadAd() {
        // The deferred is replaced before loading, so onLoaded or onFailed for this request
        // completes the one being awaited.
        completeLoadAdDeferred = CompletableDeferred()
        adListener.onAdLoadStart(adType)
        momentoNative?.loadAd()
        completeLoadAdDeferred?.await()
    }

    override fun onDestroy() {
        // The SDK object is destroyed before the references are cleared; after this adView returns
        // null.
        momentoNative?.destroy()
        momentoNative = null
        binding = null
    }
}
