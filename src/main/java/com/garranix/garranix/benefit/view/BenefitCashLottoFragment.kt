/*
 * Shows the cash lotto benefit screen by binding three activity-scoped view models into a
 * data-binding layout and reacting to one-shot events from the cash lotto view model. Each resume
 * refreshes today's coupon data. While the view is at least started, events either open a square
 * banner dialog placed relative to the lotto count area, or play a vibration, a sound and a click
 * animation. The binding exists only between onCreateView and onDestroyView, so any helper that
 * reads it must run inside that window.
 */
package com.garranix.garranix.benefit.view

import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.R
import com.garranix.garranix.ad.squarebanner.dialog.SquareBannerDialogFragment
import com.garranix.garranix.benefit.view.vm.BenefitViewModel
import com.garranix.garranix.benefit.view.vm.CashLottoEvent
import com.garranix.garranix.benefit.view.vm.CashLottoViewModel
import com.garranix.garranix.databinding.FragmentBenefitCashLottoBinding
import com.garranix.garranix.main.presentation.vm.HomeViewModel
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import kotlinx.coroutines.launch

class BenefitCashLottoFragment : Fragment() {

    /**
     * Nulled in onDestroyView so the fragment does not keep destroyed views; getBinding throws if
     * it is read outside the view's lifetime.
     */
    private var binding: FragmentBenefitCashLottoBinding? = null
    private val getBinding get() = binding!!

    /**
     * Scoped to the activity, so other fragments of the same activity share these instances and
     * their state.
     */
    private val cashLottoViewModel: CashLottoViewModel by activityViewModels()
    private val benefitViewModel: BenefitViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBenefitCashLottoBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen always refreshes today's coupon state.
        cashLottoViewModel.fetchLottoCouponToday()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed.
        getBinding.lifecycleOwner = viewLifecycleOwner
        getBinding.viewModel = cashLottoViewModel
        getBinding.benefitViewModel = benefitViewModel
        getBinding.homeViewModel = homeViewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cashLottoViewModel.eventFlow.collect {
                    when (it) {
                        is CashLottoEvent.ShowSquareBannerAd -> {
                            showSquareBannerAd(it.directBannerInfo)
                        }

                        CashLottoEvent.StartCashLottoClickAnimation -> {
                            startLottoClickEffect()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun isWideScreen(): Boolean {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Converts pixels to dp using the whole system display, not this window; for example, 1080
        // px at density 2.0 gives 540 dp, which counts as wide.
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return screenWidthDp >= 500
    }

    private fun showSquareBannerAd(directBannerInfo: LottoCouponApplySingleResult.ApplySingleSquareBannerResult?) {
        val intArray = intArrayOf(0, 0)
        // Fills the array with the view's on-screen x and y in pixels; only y is used.
        getBinding.constraintLayoutCashLottoCount.getLocationOnScreen(intArray)

        // Vertical centre of the count area: a top of 600 px and a height of 200 px give 700 px,
        // before the preference-based y offset is added.
        val totalYPosition =
            intArray[1] + (getBinding.constraintLayoutCashLottoCount.height / 2f).toInt()

        // The horizontal offset from preferences is only applied on wide screens
        SquareBannerDialogFragment.newInstance(
            directBannerInfo,
            totalYPosition + Utils.getDp(
                PrefUtils.getPreferences().getLong(
                    "android_v3_square_ad_params_y",
                    0L
                )
            ),

            Utils.getDp(
                if (isWideScreen()) {
                    PrefUtils.getPreferences().getLong(
                        "android_v3_square_ad_params_x",
                        0L
                    )
                } else {
                    0L
                }
            ) * 2
        ).showNow(parentFragmentManager, SquareBannerDialogFragment::class.java.simpleName)
    }

    private fun startLottoClickEffect() {
        Utils.playVibrator()
        val volume = Utils.getVolume(requireContext())
        // The sound is skipped when the player cannot be created; otherwise the completion
        // listener frees it after a single play.
        MediaPlayer.create(requireContext(), R.raw.lotto_machine_sound)?.apply {
            setVolume(volume, volume)
            setOnCompletionListener { it.release() }
            start()
        }
        // Runs whether or not the sound played.
        benefitViewModel.startCashLottoClickAnimation()
    }

    companion object
}
