/*
 * Shows one square banner in a bottom-anchored, non-cancelable dialog. It first runs a mediation
 * waterfall built from server-provided ad order, then falls back to a direct banner passed in
 * arguments, and closes itself if neither is available. onViewCreated hides the root and makes the
 * window unfocusable before loading starts. Whichever banner wins is revealed through
 * showLoadedView, which restores focus. While the dialog is open, the activity-scoped
 * MainViewModel keeps lotto clicks disabled, and dismiss re-enables them.
 */
package com.garranix.garranix.ad.view.mediation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.ad.SquareBannerAdType
import com.garranix.garranix.ad.view.squarebanner.AdMixerSquareBannerAd
import com.garranix.garranix.ad.view.squarebanner.AdPieSquareBannerAd
import com.garranix.garranix.ad.view.squarebanner.CoupangSquareBannerAd
import com.garranix.garranix.ad.view.squarebanner.ExelbidSquareBannerAd
import com.garranix.garranix.ad.view.squarebanner.MomentoBannerSquareBannerAd
import com.garranix.garranix.ad.view.squarebanner.MomentoLowSquareBannerAd
import com.garranix.garranix.ad.view.squarebanner.MomentoSquareBannerAd
import com.garranix.garranix.ad.viewmodel.SquareBannerDialogViewModel
import com.garranix.garranix.databinding.DialogSquareBannerBinding
import com.garranix.garranix.utils.LinkUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.vm.MainViewModel
import kr.co.belvolin.logger.StupidLog
import kotlinx.coroutines.launch
import unnamed.SquareBannerData

class SquareBannerDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; every later use asserts non-null, so the methods below may only run
     * after inflation.
     */
    private var binding: DialogSquareBannerBinding? = null

    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: SquareBannerDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locked before super.onCreate so the lotto control stays disabled while the dialog
        // exists; the dismiss override below unlocks it.
        mainViewModel.setLottoClickable(false)
        super.onCreate(savedInstanceState)
    }

    /**
     * The close button, both banner clicks, the no-banner fallback and the mediation all-failed
     * callback all close through this override, so each of them resets the lotto flag.
     */
    override fun dismiss() {
        mainViewModel.setLottoClickable(true)
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSquareBannerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run before loadMediationBanner so the root is already hidden and
        // unfocusable while ads are requested.
        binding!!.viewModel = viewModel
        initView()
        setClickListeners()
        loadMediationBanner()
    }

    private fun loadMediationBanner() {
        // Invalid company info skips the network request and goes straight to the direct banner.
        if (viewModel.isInvalidCompanyInfo()) {
            showDirectBanner()
            return
        }

        lifecycleScope.launch {
            val response = viewModel.getMediationInfo()
            val adList = createAdList(response)
            // Null comes from a missing response or adOrder, and empty from an empty order; both
            // fall back to the direct banner.
            if (adList.isNullOrEmpty()) {
                showDirectBanner()
                return@launch
            }
            // The view model receives dismiss as its all-failed callback, while a failed Result
            // shows the direct banner instead.
            viewModel.startMediation(
                adList = adList,
                onAllAdOrderFailed = this@SquareBannerDialogFragment::dismiss
            ).onSuccess { mediationAd ->
                showMediationAd(mediationAd)
            }.onFailure { 
                viewModel.sendEventLog("ad_failed_square_ALL")
                StupidLog.error("모든 스퀘어배너 광고 로드 실패")
                showDirectBanner()
            }
        }
    }

    /**
     * Maps adOrder entry by entry, in order, and all ads share the mediationSquareBanner
     * container. Each ad gets its own network timeout from the response. Repeated entries produce
     * repeated ad objects. The when has no else branch, so every SquareBannerAdType value needs a
     * branch here.
     */
    private fun createAdList(response: SquareBannerData?): List<MediationAdvertise>? =
        response?.adOrder?.map {
            when (it) {
                SquareBannerAdType.ADPIE -> AdPieSquareBannerAd(binding!!.mediationSquareBanner, response.adpieTimeout)
                SquareBannerAdType.EXELBID -> ExelbidSquareBannerAd(binding!!.mediationSquareBanner, response.exelbidTimeout)
                SquareBannerAdType.MOMENTO -> MomentoSquareBannerAd(binding!!.mediationSquareBanner, response.momentoTimeout)
                SquareBannerAdType.MOMENTO_LOW -> MomentoLowSquareBannerAd(binding!!.mediationSquareBanner, response.momentoLowTimeout)
                SquareBannerAdType.MOMENTO_BANNER ->
                    MomentoBannerSquareBannerAd(
                        binding!!.mediationSquareBanner, response.momentoBannerTimeout
                    )
                // Only the Coupang ad also receives viewLifecycleOwner.
                SquareBannerAdType.COUPANG ->
                    CoupangSquareBannerAd(
                        binding!!.mediationSquareBanner, viewLifecycleOwner, response.coupangTimeout
                    )
                SquareBannerAdType.ADMIXER -> AdMixerSquareBannerAd(binding!!.mediationSquareBanner, response.adMixerTimeout)
            }
        }

    private fun showMediationAd(mediationAd: MediationAdvertise.MediationAd) {
        // Clears whatever the container holds before adding the winning ad's view.
        binding!!.mediationSquareBanner.removeAllViews()
        binding!!.mediationSquareBanner.addView(mediationAd.adView)
        showLoadedView(binding!!.mediationSquareBanner)
    }

    private fun showDirectBanner() {
        // Without direct banner info there is nothing left to show, so the dialog closes.
        if (viewModel.isNotExistDirectBannerInfo()) {
            dismiss()
            return
        }

        viewModel.postShowDirectSquareBannerLog()
        showLoadedView(binding!!.directSquareBanner)
    }

    private fun showLoadedView(loadedView: View) {
        // Reverses hideLoadingRoot: the window becomes focusable again and the root shows together
        // with the chosen banner view only.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        binding!!.root.visible()
        loadedView.visible()
    }

    private fun setClickListeners() {
        binding!!.closeButton.setOnClickListener {
            dismiss()
        }

        binding!!.mediationSquareBanner.setOnClickListener {
            dismiss()
        }

        binding!!.directSquareBanner.setOnClickListener {
            // The click log and URL launch happen only when a URL exists; the dialog closes either
            // way.
            viewModel.directBannerInfo.value?.url
                ?.let {
                    viewModel.postClickDirectSquareBannerLog()
                    LinkUtils(requireContext()).startActivityForUrl(it)
                }
            dismiss()
        }
    }

    private fun initView() {
        // Back press and outside touches cannot close the dialog, so only the paths that call
        // dismiss can.
        isCancelable = false
        hideLoadingRoot()
        applyBottomPadding()
        // Transparent background, no dimming and bottom gravity let the banner sit over the
        // screen's lower edge.
        requireDialog().window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes?.gravity = Gravity.BOTTOM
        }
    }

    // Keeps the dialog hidden and unfocusable until a banner has loaded
    private fun hideLoadingRoot() {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        binding!!.root.invisible()
    }

    private fun applyBottomPadding() {
        // A stored 16 becomes dpToPx(16f) pixels of spacer height; the default 0 gives a
        // zero-height spacer.
        val bottomDp = PrefUtils.preferences.getLong("PREF_SQUARE_AD_BOTTOM_DP", 0L)
        val paddingPixel = Utils.dpToPx(bottomDp.toFloat())
        binding!!.bottomPaddingView.apply {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = paddingPixel
            this.layoutParams = layoutParams
        }
    }

    companion object {
        const val KEY_DIRECT_BANNER_INFO = "KEY_DIRECT_BANNER_INFO"

        fun newInstance(
            directBannerInfo: LottoCouponApplySingleResult.ApplySingleSquareBannerResult?
        ) = SquareBannerDialogFragment().apply {
            // bundleOf accepts a null value here, so the key is present even when no direct banner
            // is given.
            arguments = bundleOf(KEY_DIRECT_BANNER_INFO to directBannerInfo)
        }
    }
}
