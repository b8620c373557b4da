/*
 * Shows a native ad banner on the benefit screen, driven by the server-supplied ad order in
 * BenefitAdBannerData. A caller invokes startAdMediation, and the fragment-scoped view model
 * answers through eventFlow, which is collected only while the view is at least STARTED. Events
 * either render ads, forward a debug log, report the first load attempt to the shared benefit view
 * model, or hide the ad view. Rendering turns each entry of adOrder into an AdMob or Momento
 * wrapper and hands that list to the mediation view, whose pause, resume and destroy calls follow
 * the fragment's lifecycle.
 */
package com.garranix.garranix.ad.benefitBanner.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.ad.benefitBanner.BenefitBannerAdType
import com.garranix.garranix.ad.benefitBanner.ads.AdmobNativeBannerAd
import com.garranix.garranix.ad.benefitBanner.ads.MomentoNativeBannerAd
import com.garranix.garranix.ad.mediation.MediationAd
import com.garranix.garranix.benefit.view.vm.BenefitViewModel
import com.garranix.garranix.databinding.FragmentBenefitAdBannerBinding
import com.garranix.garranix.v2.data.api.ad.response.BenefitAdBannerData
import com.garranix.garranix.v2.vm.MainViewModel
import kotlinx.coroutines.launch

class BenefitAdBannerFragment : Fragment() {
    private var _binding: FragmentBenefitAdBannerBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, since _binding is null there.
     */
    internal val binding get() = _binding!!
    internal val mainViewModel: MainViewModel by activityViewModels()
    internal val benefitViewModel: BenefitViewModel by activityViewModels()
    /**
     * Scoped to this fragment, while the main and benefit view models are shared with the
     * activity.
     */
    internal val adViewModel: BenefitAdBannerViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBenefitAdBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Destroyed before _binding is cleared, because afterwards no reference to the ad view
        // remains.
        _binding?.mediationAdView?.onDestroy()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Runs after onDestroyView, which has already torn down the ad view and cleared _binding,
     * so only a binding still held at this point is cleaned up here.
     */
    override fun onDestroy() {
        _binding?.mediationAdView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // onPause comes before onDestroyView, so binding is still set here.
        binding.mediationAdView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mediationAdView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    fun startAdMediation() {
        adViewModel.startAdMediation()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted each time the view reaches
            // STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adViewModel.eventFlow.collect { handleEvent(it) }
            }
        }
    }

    private suspend fun handleEvent(event: BenefitAdBannerEvent) {
        when (event) {
            is BenefitAdBannerEvent.StartMediation -> renderAds(event.adData)
            is BenefitAdBannerEvent.AddTesterLog -> mainViewModel.sendDebugLog(event.message)
            BenefitAdBannerEvent.TryAdFirstLoad -> benefitViewModel.onCompleteFirstLoadAd()
            BenefitAdBannerEvent.HideAdView -> binding.mediationAdView.visibility = View.GONE
        }
    }

    /**
     * For adOrder [MOMENTO, ADMOB] this yields a Momento wrapper then an AdMob wrapper, each with
     * its own timeout; an empty order yields an empty list.
     */
    private fun buildAdList(adData: BenefitAdBannerData): List<MediationAd> {
        return adData.adOrder.map { type ->
            when (type) {
                BenefitBannerAdType.ADMOB -> AdmobNativeBannerAd(
                    binding.root,
                    adData.admobTimeout,
                    adViewModel.adListener
                )

                BenefitBannerAdType.MOMENTO -> MomentoNativeBannerAd(
                    binding.root,
                    adData.momentoTimeout,
                    adViewModel.adListener
                )
            }
        }
    }

    internal fun renderAds(adData: BenefitAdBannerData) {
        val adList = buildAdList(adData)
        // With nothing to show, the view keeps its current state and visibility.
        if (adList.isEmpty()) return

        // The view is destroyed before restarting, so each render begins from a torn-down view and
        // becomes visible again after an earlier hide.
        binding.mediationAdView.onDestroy()
        binding.mediationAdView.visibility = View.VISIBLE
        // Passing the view lifecycle scope means anything launched in it is cancelled with the
        // view, not the fragment.
        binding.mediationAdView.startMediationAd(
            viewLifecycleOwner.lifecycleScope,
            adList,
            adViewModel.adListener,
            BenefitBannerAdType::class
        )
    }
}
