/*
 * Wraps a MomentoNative ad as a MediationAd. createAdView inflates the square banner layout and
 * binds the native ad to its views. loadAd starts a request and suspends on a CompletableDeferred
 * until the listener reports success or failure. onDestroy releases both the ad and the binding.
 * createAdView must run before loadAd: until then nativeAd is null, so no request is sent and the
 * await has nothing to complete it. Every listener callback is forwarded to adListener tagged with
 * the MOMENTO type.
 */
package com.garranix.garranix.ad.squarebanner.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.garranix.garranix.databinding.LayoutMomentoSquareBannerBinding
import com.veldatra.services.common.MomentoError
import com.veldatra.services.nativead.MomentoNative
import com.veldatra.services.nativead.common.NativeViewBinder
import com.veldatra.services.nativead.common.OnAdNativeListener
import kotlinx.coroutines.CompletableDeferred

class MomentoSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener,
) : MediationAd {
    override val adType = SquareBannerAdType.MOMENTO

    private var _binding: LayoutMomentoSquareBannerBinding? = null
    private var nativeAd: MomentoNative? = null
    private var loadDeferred: CompletableDeferred<Unit>? = null

    private val adUnitId = parentView.context.getString(R.string.s_momento_square_unit_id)

    private val adEventListener = object: OnAdNativeListener {
        override fun onClick() {
            adListener.onAdClicked(adType)
        }

        override fun onFailed(error: MomentoError?) {
            // On a null error both strings become the literal "null", because Kotlin's nullable
            // toString does not throw.
            adListener.onAdLoadFailed(adType, error?.code.toString(), error?.message.toString())

            // Completing exceptionally makes the await in loadAd throw this Exception, so a failed
            // load reaches loadAd's caller as an error and not as a normal return.
            loadDeferred?.completeExceptionally(Exception("${error?.code}: ${error?.message}"))
        }

        override fun onLoaded() {
            adListener.onAdSuccessLoad(adType)

            loadDeferred?.complete(Unit)
        }

        override fun onShow() {
            adListener.onAdImpression(adType)
        }
    }

    /**
     * Throws NullPointerException before createAdView or after onDestroy; only createAdView reads
     * it, right after assigning _binding.
     */
    private val binding: LayoutMomentoSquareBannerBinding get() = _binding!!

    override fun createAdView(): View {
        _binding = LayoutMomentoSquareBannerBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )

        // The binder maps each view id in the inflated layout to a native ad slot (title, logo,
        // main image, text, button, info icon), so the SDK fills those views itself.
        nativeAd = MomentoNative(parentView.context, adUnitId, adEventListener).apply {
            setNativeViewBinder(
                NativeViewBinder.Builder(binding.root)
                    .titleTextViewId(binding.tvTitle.id)
                    .logoImageId(binding.ivIcon.id)
                    .mainImageId(binding.ivImage.id)
                    .textTextViewId(binding.tvDescription.id)
                    .callToActionButtonId(binding.tvButton.id)
                    .adInfoImageId(binding.ivInfo.id)
                    .build()
            )
        }

        return binding.root
    }

    override val adView: View?
        get() = _binding?.root

    override suspend fun loadAd() {
        // A new deferred is made on each call, and the listener always completes whichever one is
        // current.
        loadDeferred = CompletableDeferred()
        adListener.onAdLoadStart(adType)
        nativeAd?.loadAd()

        // Returns once onLoaded fires, or throws once onFailed fires.
        loadDeferred?.await()
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        // Clearing the binding also makes adView return null afterwards.
        _binding = null
    }
}
