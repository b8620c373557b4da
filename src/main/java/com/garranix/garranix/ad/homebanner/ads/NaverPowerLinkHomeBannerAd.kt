/*
 * Shows a keyword text ad as a home banner through the mediation interface. createAdView inflates
 * the layout under parentView without attaching it and caches the binding. loadAd then fetches the
 * ad data, fills the title, description and optional image, and wires the click. onDestroy drops
 * the binding. loadAd therefore needs createAdView to have run first, or requireBinding throws
 * IllegalStateException.
 */
package com.garranix.garranix.ad.homebanner.ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garranix.garranix.ad.homebanner.HomeBannerAdType
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.ad.mediation.MediationAdEventListener
import com.garranix.garranix.databinding.LayoutNaverPowerlinkHomeBannerBinding
import com.garranix.garranix.usecase.advertise.FetchNaverKeywordAdInfoUseCase
import com.garranix.garranix.utils.loadUrl
import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdData

class NaverPowerLinkHomeBannerAd(
    val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    override val adListener: MediationAdEventListener
) : MediationAd {

    /**
     * Null until createAdView runs and again after onDestroy; adView reads through it, so it is
     * null in those states too.
     */
    private var binding: LayoutNaverPowerlinkHomeBannerBinding? = null
    private val fetchUseCase = FetchNaverKeywordAdInfoUseCase()

    override val adType: HomeBannerAdType
        get() = HomeBannerAdType.NAVER_POWER_LINK

    override val adView: View?
        get() = binding?.root

    override suspend fun loadAd() {
        // A failed fetch is rethrown here, so the caller sees the whole load as failed before any
        // view is touched.
        val adInfo: NaverKeywordAdData = fetchUseCase().getOrThrow()
        val b = requireBinding()

        b.titleText.text = adInfo.headline
        b.descriptionText.text = adInfo.description

        val imageUrl = adInfo.imageUrl
        // Without an image URL the image view is hidden; otherwise it is clipped to its outline,
        // shown and loaded.
        if (imageUrl == null) {
            b.imageView.visibility = View.GONE
        } else {
            b.imageView.clipToOutline = true
            b.imageView.visibility = View.VISIBLE
            b.imageView.loadUrl(imageUrl)
        }

        b.root.setOnClickListener { openClickUrl(adInfo.clickUrl) }
    }

    override fun createAdView(): View {
        // Reuses an existing binding, so repeated calls return the same root view instead of
        // inflating again.
        val b = binding ?: LayoutNaverPowerlinkHomeBannerBinding.inflate(
            parentView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            parentView,
            false
        ).also { binding = it }
        return b.root
    }

    override fun onDestroy() {
        binding = null
    }

    private fun requireBinding(): LayoutNaverPowerlinkHomeBannerBinding {
        return checkNotNull(binding)
    }

    private fun openClickUrl(rawUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rawUrl))
        // Starts the activity only if some activity can handle the URI, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(parentView.context.packageManager) != null) {
            ContextCompat.startActivity(parentView.context, intent, null)
        }
    }
}
