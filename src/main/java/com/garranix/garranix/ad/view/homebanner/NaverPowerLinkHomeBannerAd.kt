/*
 * Shows a keyword ad in a banner layout and reports the load result and clicks to a mediation
 * listener. loadAd fetches the ad data in a coroutine and fills in the title, the description, an
 * optional image and an optional sublink list. It then sets a click handler on the root view and
 * reports success, or it passes the failure message on. Clicks on the root view and on sublinks
 * share the adClicked flag, so uniqueClickEvent fires only on the first click of either kind. The
 * listener must be set before the fetch completes, or the result goes unreported; clearAdMemory
 * cancels the fetch and drops the listener.
 */
package com.garranix.garranix.ad.view.homebanner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garranix.garranix.ad.HomeBannerAdType
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.databinding.LayoutNaverPowerlinkHomeBannerBinding
import com.garranix.garranix.usecase.advertise.FetchNaverKeywordAdInfoUseCase
import com.garranix.garranix.utils.loadUrl
import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NaverPowerLinkHomeBannerAd(
    val parentView: ViewGroup,
    override val loadTimeoutMillis: Long,
    private val preventLoadAd: () -> Unit,
    private val uniqueClickEvent: () -> Unit
) : MediationAdvertise.MediationAd {

    private val fetchAdInfoUseCase: FetchNaverKeywordAdInfoUseCase = FetchNaverKeywordAdInfoUseCase()
    /**
     * The layout is inflated against parentView for its layout params but is not attached to it;
     * callers get it through adView.
     */
    private val binding: LayoutNaverPowerlinkHomeBannerBinding = LayoutNaverPowerlinkHomeBannerBinding.inflate(
        parentView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        parentView,
        false
    )
    private val sublinkAdapter: NaverPowerLinkSubLinkListAdapter =
        NaverPowerLinkSubLinkListAdapter(SubLinkClickListener())

    /**
     * Handles sublink clicks the same way as the root click handler, except that preventLoadAd
     * runs on every sublink click.
     */
    private inner class SubLinkClickListener : (NaverKeywordAdData.SubLinkData) -> Unit {
        override fun invoke(subLinkData: NaverKeywordAdData.SubLinkData) {
            val adClicked = this@NaverPowerLinkHomeBannerAd.adClicked
            if (!adClicked) {
                uniqueClickEvent()
            }
            this@NaverPowerLinkHomeBannerAd.adClicked = true
            openClickUrl(subLinkData.clickUrl)
            val adListener = this@NaverPowerLinkHomeBannerAd.adListener
            if (adListener != null) {
                adListener.onAdClicked()
            }
            preventLoadAd()
        }
    }

    /**
     * Stays null when no lifecycle owner is found, so clearAdMemory then has nothing to cancel.
     */
    private var loadJob: Job? = null
    private var adListener: MediationAdvertise.MediationAd.MediationAdListener? = null
    private var adClicked: Boolean = false

    override fun clearAdMemory() {
        loadJob?.cancel()
        adListener = null
    }

    override val adType: MediationAdType
        get() = HomeBannerAdType.NAVER_POWER_LINK

    override val adView: View
        get() = binding.root

    override fun loadAd() {
        // If the view tree has no lifecycle owner, the safe calls give null and nothing launches,
        // so no listener callback ever fires. Otherwise the fetch is tied to that owner's
        // lifecycle.
        loadJob = parentView.rootView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val result = fetchAdInfoUseCase.invoke()
            result
                .onSuccess { data: NaverKeywordAdData ->
                    binding.titleText.text = data.headline
                    binding.descriptionText.text = data.description
                    // With no image URL the image view is hidden; otherwise clipToOutline makes
                    // the image follow the view's outline shape.
                    if (data.imageUrl == null) {
                        binding.imageView.visibility = View.GONE
                    } else {
                        binding.imageView.clipToOutline = true
                        binding.imageView.visibility = View.VISIBLE
                        binding.imageView.loadUrl(data.imageUrl)
                    }
                    // The same adapter instance is reused, so a later load submits a new list to
                    // it rather than creating another adapter.
                    if (data.subLinkList.isEmpty()) {
                        binding.sublinkList.visibility = View.GONE
                    } else {
                        binding.sublinkList.visibility = View.VISIBLE
                        binding.sublinkList.adapter = sublinkAdapter.apply { submitList(data.subLinkList) }
                    }
                    binding.root.setOnClickListener {
                        if (!adClicked) {
                            uniqueClickEvent()
                        }
                        adClicked = true
                        openClickUrl(data.clickUrl)
                        adListener?.onAdClicked()
                        // From the root view, preventLoadAd runs only when the ad has sublinks; a
                        // sublink click always calls it.
                        if (data.subLinkList.isNotEmpty()) {
                            preventLoadAd()
                        }
                    }
                    // Success is reported only after every view has been filled in and the click
                    // handler is set.
                    adListener?.cancelAdLoadWaitOnSuccess()
                }
                .onFailure {
                    adListener?.cancelAdLoadWaitOnFailed(it.message)
                }
        }
    }

    override fun setAdListener(adListener: MediationAdvertise.MediationAd.MediationAdListener) {
        this.adListener = adListener
    }

    private fun openClickUrl(clickUrl: String) {
        val naverAdClickIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(clickUrl)
        )
        // If no activity can handle the URI, nothing opens, but the click flag and the listener
        // have already been updated.
        if (naverAdClickIntent.resolveActivity(parentView.context.packageManager) != null) {
            ContextCompat.startActivity(parentView.context, naverAdClickIntent, null)
        }
    }
}
