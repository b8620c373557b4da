/*
 * Shows a native MomentoNative ad as a square banner for the mediation layer, drawing it into an
 * inflated layout. createAdView inflates the binding and builds the ad with a NativeViewBinder;
 * until it runs, nativeAd is null and loadAd requests nothing. Unlike the Exelbid variant, no
 * required-asset list is set, and the icon view is bound as the logo. loadAd waits on a fresh
 * CompletableDeferred that the listener settles.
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

class MomentoLowSquareBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener,
) : MediationAd {

    override val adType: SquareBannerAdType
        get() = SquareBannerAdType.MOMENTO_LOW


    override val adView: View?
        get() = binding?.root

    /**
     * Read at construction time, so parentView's context must already be available.
     */
    private val unitId = parentView.context.getString(R.string.s_momento_low_unit_id)
    private var loadDeferred: CompletableDeferred<Unit>? = null
    private var binding: LayoutMomentoSquareBannerBinding? = null

    private var nativeAd: MomentoNative? = null

    override fun createAdView(): View {
        binding = LayoutMomentoSquareBannerBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
        nativeAd = MomentoNative(
            parentView.context,
            unitId,
            adEventListener
        ).apply {
            // Maps the layout's views to asset slots, with ivIcon filling the logo slot and ivInfo
            // filling the ad-info image.
            setNativeViewBinder(
                NativeViewBinder.Builder(binding!!.root)
                    .titleTextViewId(binding!!.tvTitle.id)
                    .logoImageId(binding!!.ivIcon.id)
                    .mainImageId(binding!!.ivImage.id)
                    .textTextViewId(binding!!.tvDescription.id)
                    .callToActionButtonId(binding!!.tvButton.id)
                    .adInfoImageId(binding!!.ivInfo.id)
                    .build()
            )

        }

        return binding!!.root
    }

    override suspend fun loadAd() {
        loadDeferred = CompletableDeferred()
        adListener.onAdLoadStart(adType)
        nativeAd?.loadAd()
        // Resumes on onLoaded; after onFailed, the await rethrows that exception.
        loadDeferred?.await()
    }

    override fun onDestroy() {
        // This SDK's teardown is destroy rather than onDestroy; nulling binding afterward makes
        // adView return null.
        nativeAd?.destroy()
        nativeAd = null
        binding = null
    }

    override fun onPause() {
        // Neither pause nor resume reaches the native ad, and both defer only to the interface
        // defaults.
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private val adEventListener = object : OnAdNativeListener {
        override fun onLoaded() {
            adListener.onAdSuccessLoad(adType)
            loadDeferred?.complete(Unit)
        }

        override fun onFailed(error: MomentoError?) {
            // error is nullable; when it is null, both code and message arrive as the text "null".
            adListener.onAdLoadFailed(adType, error?.code.toString(), error?.message.toString())
            // With a null error, the exception message reads "null: null"; with code 5 and message
            // "x", it reads "5: x".
            loadDeferred?.completeExceptionally(Exception("${error?.code}: ${error?.message}"))
        }

        override fun onShow() {
            adListener.onAdImpression(adType)
        }

        override fun onClick() {
            adListener.onAdClicked(adType)
        }

    }

}
