/*
 * Shows a top-anchored, transparent, non-cancelable dialog holding a square banner, which is
 * either a direct banner with its own link or a chain of mediated network ads. On view creation it
 * hides itself, applies spacer sizes from the arguments, wires click handlers and starts
 * collecting the view model's event flow; the data fetch is requested after that collector is
 * launched. Each event then drives the screen: it starts mediation, reveals the banner, forwards a
 * debug log or closes the dialog. Pause, resume and destroy are passed on to the mediation view,
 * and every close goes through the overridden dismiss, which makes the cash lotto clickable again.
 */
package com.garranix.garranix.ad.squarebanner.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.ad.squarebanner.SquareBannerAdType
import com.garranix.garranix.ad.squarebanner.ads.AdMixerSquareBannerAd
import com.garranix.garranix.ad.squarebanner.ads.AdPieSquareBannerAd
import com.garranix.garranix.ad.squarebanner.ads.CoupangSquareBannerAd
import com.garranix.garranix.ad.squarebanner.ads.ExelbidSquareBannerAd
import com.garranix.garranix.ad.squarebanner.ads.MomentoBannerSquareBannerAd
import com.garranix.garranix.ad.squarebanner.ads.MomentoLowSquareBannerAd
import com.garranix.garranix.ad.squarebanner.ads.MomentoSquareBannerAd
import com.garranix.garranix.benefit.view.vm.CashLottoViewModel
import com.garranix.garranix.databinding.DialogSquareBannerBinding
import com.garranix.garranix.utils.LinkUtils
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.vm.MainViewModel
import kotlinx.coroutines.launch
import unnamed.SquareBannerData

class SquareBannerDialogFragment : DialogFragment() {

    companion object {
        const val KEY_DIRECT_BANNER_INFO = "KEY_DIRECT_BANNER_INFO"
        const val KEY_PADDING_TOP = "KEY_PADDING_TOP"
        const val KEY_PADDING_START = "KEY_PADDING_START"

        /**
         * The padding values end up as layout-param sizes, so they are in pixels; both default to
         * 0, which leaves the spacer views with zero size.
         */
        fun newInstance(
            directBannerInfo: LottoCouponApplySingleResult.ApplySingleSquareBannerResult?,
            paddingTop: Int = 0,
            paddingStart: Int = 0,
        ): SquareBannerDialogFragment =
            SquareBannerDialogFragment().apply {
                arguments = bundleOf(
                    KEY_DIRECT_BANNER_INFO to directBannerInfo,
                    KEY_PADDING_TOP to paddingTop,
                    KEY_PADDING_START to paddingStart
                )
            }
    }

    private var _binding: DialogSquareBannerBinding? = null
    /**
     * This getter throws if it is read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    /**
     * The banner view model is scoped to this fragment, while the main and cash lotto view models
     * are shared with the host activity, so state set on them outlives the dialog.
     */
    private val squareBannerViewModel: SquareBannerDialogViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val cashLottoViewModel: CashLottoViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSquareBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout binds to the view model, and a lifecycle owner is set so that observable
        // values in the layout update only while the view is alive.
        binding.viewModel = squareBannerViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        bindClickListeners()
        observeEvents()
        // The fetch is requested only after initView has hidden the dialog and the collector has
        // been launched, so the results come back as events that reveal or dismiss it.
        squareBannerViewModel.fetchSquareBannerData()
    }

    override fun onDestroy() {
        // The binding is never cleared in this class, so the mediation view can still be reached
        // here, after the view has been destroyed.
        binding.mediationSquareBanner.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.mediationSquareBanner.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // 광고 클릭 후 돌아왔을 때 다이얼로그 종료
        if (squareBannerViewModel.isAdClicked()) {
            dismiss()
        } else {
            binding.mediationSquareBanner.onResume()
        }
    }

    override fun dismiss() {
        // Because dismiss is overridden, every close path in this class re-enables the cash lotto
        // click: the close button, taps on either banner, the DismissDialog event and the return
        // from an ad click.
        cashLottoViewModel.setCashLottoClickable(true)
        super.dismiss()
    }

    private fun initView() {
        // With cancelling turned off, the back key and outside touches do nothing, so the dialog
        // closes only through dismiss.
        isCancelable = false
        // The dialog starts invisible and non-focusable, so an empty window does not take key
        // focus before an event reveals it.
        hideSquareBanner()
        applyPaddings()
        requireDialog().window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Clearing the dim and anchoring to the top keeps the screen behind visible, and the
            // padding spacers then offset the banner from the top-start corner.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes?.gravity = Gravity.TOP
        }
    }

    private fun applyPaddings() {
        // getInt returns 0 for a missing key, and the elvis operator covers null arguments. For
        // example, a paddingTop of 120 makes the top spacer 120 px tall.
        val paddingTop = arguments?.getInt(KEY_PADDING_TOP) ?: 0
        val paddingStart = arguments?.getInt(KEY_PADDING_START) ?: 0

        // The layout params are assigned back so that the view requests a new layout with the
        // changed size.
        binding.topPaddingView.layoutParams = binding.topPaddingView.layoutParams.apply {
            height = paddingTop
        }
        binding.startPaddingView.layoutParams = binding.startPaddingView.layoutParams.apply {
            width = paddingStart
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            closeButton.setOnClickListener { dismiss() }
            mediationSquareBanner.setOnClickListener { dismiss() }
            directSquareBanner.setOnClickListener {
                // The click is logged and the link opened only when the current banner info and
                // its url are both non-null; the dialog is dismissed either way.
                squareBannerViewModel.getDirectBannerInfo().value?.url?.let { link ->
                    squareBannerViewModel.postLog("click")
                    LinkUtils(requireContext()).startActivityForUrl(link)
                }
                dismiss()
            }
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and is relaunched when it
            // returns, so events are handled only while the dialog is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                squareBannerViewModel.eventFlow.collect { event ->
                    when (event) {
                        is SquareBannerEvent.SendLogDebugOrFirebase -> {
                            mainViewModel.sendDebugLog(event.message)
                        }

                        is SquareBannerEvent.StartMediation -> {
                            startMediation(event.adData)
                        }

                        is SquareBannerEvent.ShowDirectBanner -> {
                            showDirectBanner()
                        }

                        is SquareBannerEvent.SetVisibleSquareBanner -> {
                            showSquareBanner()
                        }

                        is SquareBannerEvent.DismissDialog -> {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun startMediation(adData: SquareBannerData) {
        val mediationAdList = createAdList(adData)
        // The mediation view receives the ordered ad list, the view lifecycle scope, the shared
        // event listener and the ad-type enum class.
        binding.mediationSquareBanner.startMediationAd(
            viewLifecycleOwner.lifecycleScope,
            mediationAdList,
            squareBannerViewModel.squareBannerEventListener,
            SquareBannerAdType::class
        )
    }

    private fun showDirectBanner() {
        // The view is logged before the banner is shown, so it is recorded once per
        // ShowDirectBanner event.
        squareBannerViewModel.postLog("view")
        with(binding) {
            directSquareBanner.visible()
        }
        showSquareBanner()
    }

    private fun showSquareBanner() {
        // The not-focusable flag is removed so that, once shown, the dialog takes input, including
        // the close button.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        binding.root.visible()
    }

    /**
     * One ad object is built per adOrder entry, in the same order, and each gets its own timeout
     * from the data. For example, [EXELBID, ADPIE] yields Exelbid first, then AdPie. Duplicate
     * entries give duplicate ads, and an empty order gives an empty list.
     */
    private fun createAdList(adData: SquareBannerData) =
        adData.adOrder.map { adType ->
            with(binding.mediationSquareBanner) {
                // As an expression, this when must cover every SquareBannerAdType value, so adding
                // a type requires a branch here.
                when (adType) {
                    SquareBannerAdType.ADPIE -> {
                        AdPieSquareBannerAd(
                            this,
                            adData.adpieTimeout,
                            squareBannerViewModel.squareBannerEventListener,
                        )
                    }

                    SquareBannerAdType.EXELBID -> {
                        ExelbidSquareBannerAd(
                            this,
                            adData.exelbidTimeout,
                            squareBannerViewModel.squareBannerEventListener,
                        )
                    }

                    SquareBannerAdType.MOMENTO -> {
                        MomentoSquareBannerAd(
                            this,
                            adData.momentoTimeout,
                            squareBannerViewModel.squareBannerEventListener,
                        )
                    }

                    SquareBannerAdType.MOMENTO_LOW -> {
                        MomentoLowSquareBannerAd(
                            this,
                            adData.momentoLowTimeout,
                            squareBannerViewModel.squareBannerEventListener,
                        )
                    }

                    SquareBannerAdType.MOMENTO_BANNER -> {
                        MomentoBannerSquareBannerAd(
                            this,
                            adData.momentoBannerTimeout,
                            squareBannerViewModel.squareBannerEventListener,
                        )
                    }

                    SquareBannerAdType.COUPANG -> {
                        // Unlike the other networks, the Coupang ad also receives the view
                        // lifecycle owner.
                        CoupangSquareBannerAd(
                            this,
                            viewLifecycleOwner,
                            adData.coupangTimeout,
                            squareBannerViewModel.squareBannerEventListener,
                        )
                    }

                    SquareBannerAdType.ADMIXER -> {
                        AdMixerSquareBannerAd(
                            this,
                            adData.adMixerTimeout,
                            squareBannerViewModel.squareBannerEventListener,
                        )
                    }
                }
            }
        }

    private fun hideSquareBanner() {
        // Undoes showSquareBanner by restoring the not-focusable flag and hiding the root.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        binding.root.invisible()
    }
}
