/*
 * Shows a benefit banner from an AdMob native ad inside the given parent view. createAdView
 * inflates the banner layout and builds the AdLoader, so it must run before loadAd. loadAd then
 * starts a request and suspends on a CompletableDeferred. The deferred is completed by
 * populateNativeAd when an ad arrives, or completed exceptionally by the listener's failure
 * callback. Every stage is reported to the MediationAdEventListener, and onDestroy releases the
 * view and loader.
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
import com.garranix.garranix.databinding.LayoutAdmobNativeBannerBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CompletableDeferred

class AdmobNativeBannerAd(
    private val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener,
) : MediationAd {
    override val adType: MediationAdType
        get() = BenefitBannerAdType.ADMOB
    override val adView: View?
        get() = binding?.root

    private var binding: LayoutAdmobNativeBannerBinding? = null
    /**
     * A new deferred is made for each loadAd call; awaiting it returns on success and throws the
     * load error on failure.
     */
    var completeLoadAdDeferred: CompletableDeferred<Unit>? = null

    private var adLoader: AdLoader? = null

    override fun createAdView(): View {
        binding = LayoutAdmobNativeBannerBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false,
        )

        // forNativeAd sends each loaded ad to populateNativeAd; the ad unit id comes from a string
        // resource.
        adLoader = AdLoader.Builder(parentView.context, parentView.context.getString(R.string.s_admob_place_id))
            .forNativeAd(::populateNativeAd)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    adListener.onAdLoadFailed(adType, adError.code.toString(), adError.message)
                    // Completing exceptionally makes the await in loadAd throw, so its caller sees
                    // the failure as an exception.
                    completeLoadAdDeferred?.completeExceptionally(Exception("${adError.code}: ${adError.message}"))
                }

                override fun onAdClicked() {
                    adListener.onAdClicked(adType)
                    super.onAdClicked()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    adListener.onAdImpression(adType)
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setRequestMultipleImages(false)
                    .build(),
            )
            .build()

        return binding!!.root
    }

    override suspend fun loadAd() {
        // When createAdView has not run, or onDestroy has cleared the loader, no request is made
        // and the call returns at once.
        adLoader?.let { loader ->
            completeLoadAdDeferred = CompletableDeferred()
            adListener.onAdLoadStart(adType)
            loader.loadAd(AdRequest.Builder().build())
            completeLoadAdDeferred?.await()
        }
    }

    override fun onDestroy() {
        binding?.nativeAdView?.destroy()
        adLoader = null
        binding = null
    }

    private fun populateNativeAd(nativeAd: NativeAd) {
        // The loader was released in onDestroy, so the late ad is discarded
        if (adLoader == null) {
            nativeAd.destroy()
            return
        }

        // While the loader still reports loading, the ad is not bound and the deferred stays
        // pending.
        if (adLoader!!.isLoading) {
            return
        }

        binding?.let { binding ->
            binding.nativeAdView.mediaView = binding.mediaView
            binding.nativeAdView.headlineView = binding.titleText
            binding.nativeAdView.bodyView = binding.descriptionText
            binding.nativeAdView.callToActionView = binding.moreText
            binding.nativeAdView.iconView = binding.logoImageView

            binding.titleText.text = nativeAd.headline
            nativeAd.mediaContent?.let {
                binding.mediaView.mediaContent = it
                nativeAd.mediaContent?.mainImage?.let { mainImage ->
                    // Width follows the image's aspect ratio at the banner's measured height
                    binding.mediaView.apply {
                        val layoutParams = this.layoutParams
                        // measure(0, 0) passes unspecified specs, which gives the root a natural
                        // height before layout.
                        binding.root.measure(0, 0)
                        // For example, a 90 px tall banner and a 320x180 image give 90 × 1.777… =
                        // 160 px; the float conversion keeps the ratio from being cut to a whole
                        // number.
                        layoutParams.width =
                            (binding.root.measuredHeight * (mainImage.intrinsicWidth / mainImage.intrinsicHeight.toFloat())).toInt()
                        this.layoutParams = layoutParams
                    }
                }
            }

            nativeAd.body?.let {
                binding.descriptionText.text = it
            }

            // The icon asset is optional, so its view is hidden when absent.
            if (nativeAd.icon == null) {
                binding.logoImageView.visibility = View.GONE
            } else {
                binding.logoImageView.visibility = View.VISIBLE
                binding.logoImageView.setImageDrawable(nativeAd.icon!!.drawable)
            }

            // Called after the asset views are assigned, so the SDK can link them to this ad.
            binding.nativeAdView.setNativeAd(nativeAd)
            binding.admobBanner.clipToOutline = true
        }

        // Success is reported even when the binding was already null, because only the view
        // binding sits inside the let.
        adListener.onAdSuccessLoad(adType)
        completeLoadAdDeferred?.complete(Unit)
    }
}
