/*
 * Shows a native ExelBidNative ad as a square banner for the mediation layer, drawing it into an
 * inflated layout. createAdView must run before loadAd: it inflates the binding and builds the
 * native ad with a view binder that maps layout views to ad assets. Until then nativeAd is null,
 * so loadAd requests nothing. loadAd suspends on a fresh CompletableDeferred until the SDK
 * listener reports success or failure. Every SDK callback is forwarded to adListener, tagged with
 * adType.
 */
package com.garranix.garranix.ad.squarebanner.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.garranix.garranix.databinding.LayoutExelbidSquareBannerBinding
import com.onnuridmc.exelbid.ExelBidNative
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.NativeAsset
import com.onnuridmc.exelbid.common.NativeViewBinder
import com.onnuridmc.exelbid.common.OnAdNativeListener
import kotlinx.coroutines.CompletableDeferred

class ExelbidSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener,
) : MediationAd {

    override val adType: SquareBannerAdType
        get() = SquareBannerAdType.EXELBID


    /**
     * Reads through the binding, so this is null before createAdView and again after onDestroy.
     */
    override val adView: View?
        get() = binding?.root

    private val unitId = parentView.context.getString(R.string.s_exelbid_square_unit_id)
    /**
     * Replaced on every loadAd call, and the listener settles whichever instance is current.
     */
    private var loadDeferred: CompletableDeferred<Unit>? = null
    private var binding: LayoutExelbidSquareBannerBinding? = null

    private var nativeAd: ExelBidNative? = null

    override fun createAdView(): View {
        // attachToParent is false: parentView only supplies layout params, and the caller attaches
        // the returned root.
        binding = LayoutExelbidSquareBannerBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
        nativeAd = ExelBidNative(
            parentView.context,
            unitId,
            adEventListener
        ).apply {
            setNativeViewBinder(
                NativeViewBinder.Builder(binding!!.root).mainImageId(binding!!.ivImage.id)
                    .titleTextViewId(binding!!.tvTitle.id).adInfoImageId(binding!!.tvInfo.id)
                    .iconImageId(binding!!.ivIcon.id).callToActionButtonId(binding!!.tvButton.id)
                    .textTextViewId(binding!!.tvDescription.id)
                    .build()
            )
            // Tells the SDK that all five of these bound assets must be present in the ad.
            setRequiredAsset(
                arrayOf(
                    NativeAsset.TITLE,
                    NativeAsset.MAINIMAGE,
                    NativeAsset.CTATEXT,
                    NativeAsset.ICON,
                    NativeAsset.DESC,
                )
            )
            nativeAdData

        }

        return binding!!.root
    }

    override suspend fun loadAd() {
        loadDeferred = CompletableDeferred()
        adListener.onAdLoadStart(adType)
        nativeAd?.loadAd()
        // Resumes when onLoaded completes the deferred; after onFailed, await rethrows the
        // exception built there.
        loadDeferred?.await()
    }

    override fun onDestroy() {
        // Destroys the SDK object first, then drops both references so adView reports null.
        nativeAd?.onDestroy()
        nativeAd = null
        binding = null
    }

    /**
     * The SDK is paused before super, and onResume reverses that order.
     */
    override fun onPause() {
        nativeAd?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        nativeAd?.onResume()
    }

    /**
     * This property initializer runs during construction, so the listener exists before
     * createAdView hands it to the SDK.
     */
    private val adEventListener = object : OnAdNativeListener {
        override fun onLoaded() {
            adListener.onAdSuccessLoad(adType)
            loadDeferred?.complete(Unit)
        }

        override fun onFailed(error: ExelBidError?, errorCode: Int) {
            // With a null error, the message argument becomes the text "null".
            adListener.onAdLoadFailed(adType, errorCode.toString(), error?.errorMessage.toString())
            // For example, errorCode 5 with message "x" produces "5: x".
            loadDeferred?.completeExceptionally(Exception("$errorCode: ${error?.errorMessage}"))
        }

        override fun onShow() {
            adListener.onAdImpression(adType)
        }

        override fun onClick() {
            adListener.onAdClicked(adType)
        }

    }

}
