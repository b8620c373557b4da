/*
 * Wraps a native ad object as a home banner MediationAd. The first setAdListener call creates the
 * native ad, passing it the mediation listener and binding it to the layout's title, logo, main
 * image and description views. loadAd and clearAdMemory act only on that object and do nothing
 * before it exists. As a result, setAdListener must run before loadAd, which is the order
 * tryLoadAd uses.
 */
package com.garranix.garranix.ad.view.homebanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garranix.garranix.R
import com.garranix.garranix.ad.HomeBannerAdType
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.LayoutMomentoHomeBannerBinding
import com.veldatra.services.common.MomentoError
import com.veldatra.services.nativead.MomentoNative
import com.veldatra.services.nativead.common.NativeViewBinder
import com.veldatra.services.nativead.common.OnAdNativeListener

class MomentoHomeBannerAd(private val parentView: ViewGroup, override val loadTimeoutMillis: Long):
    MediationAdvertise.MediationAd {

    private val binding: LayoutMomentoHomeBannerBinding =
        LayoutMomentoHomeBannerBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false,
        )

    /**
     * Stays null until the first setAdListener call, and is never reset to null afterwards.
     */
    private var nativeAd: MomentoNative? = null

    init {
        // Makes content drawn in the banner view clip to the view's outline shape.
        binding.momentoHomeBanner.clipToOutline = true
    }

    override val adType: MediationAdType get() = HomeBannerAdType.MOMENTO
    override val adView: View get() = binding.root

    override fun clearAdMemory() {
        // The reference is kept after destroy, so a later setAdListener does not create a new
        // native ad.
        nativeAd?.destroy()
    }

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        // Later calls leave the first listener in place, so load results keep going to the
        // callbacks from the first call.
        if(nativeAd == null) {
            nativeAd = MomentoNative(
                parentView.context,
                GarranixApp.string(R.string.s_momento_home_banner_unit_id),
                object : OnAdNativeListener {
                    override fun onClick() = adListener.onAdClicked()
                    override fun onFailed(error: MomentoError?) = adListener.cancelAdLoadWaitOnFailed(error?.message)
                    override fun onLoaded() = adListener.cancelAdLoadWaitOnSuccess()
                    // Show events are ignored; the wait ends only on onLoaded or onFailed.
                    override fun onShow() {}
                })
                .apply {
                    setNativeViewBinder(
                        NativeViewBinder.Builder(binding.root)
                            .titleTextViewId(binding.titleText.id)
                            .logoImageId(binding.logoImageView.id)
                            .mainImageId(binding.mainImageView.id)
                            .textTextViewId(binding.descriptionText.id)
                            .build()
                    )
                }
        }
    }

    override fun loadAd() {
        // Before setAdListener this does nothing and no result arrives, so a waiting tryLoadAd
        // ends only through its timeout.
        nativeAd?.loadAd()
    }


}
