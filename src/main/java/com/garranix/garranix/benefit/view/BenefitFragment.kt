/*
 * Shows the benefit screen as a data-bound layout backed by view models shared with the host
 * activity. A swipe-to-refresh hides the spinner at once, logs a throttled analytics event and
 * asks the benefit view model to refresh. Events from that view model's flow either play the cash
 * lotto animation or run refreshAll. refreshAll refreshes the attendance, cash lotto and point
 * view models and restarts mediation in the embedded ad banner. On resume, the banner restarts
 * unless the benefit view model blocks it, and the tab change is then marked complete.
 */
package com.garranix.garranix.benefit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.ad.benefitBanner.fragment.BenefitAdBannerFragment
import com.garranix.garranix.app.GarranixFirebaseEvent
import com.garranix.garranix.app.FirebaseEventUtils
import com.garranix.garranix.benefit.view.vm.AttendanceViewModel
import com.garranix.garranix.benefit.view.vm.BenefitEvent
import com.garranix.garranix.benefit.view.vm.BenefitViewModel
import com.garranix.garranix.benefit.view.vm.CashLottoViewModel
import com.garranix.garranix.benefit.view.vm.PointViewModel
import com.garranix.garranix.databinding.FragmentBenefitBinding
import com.garranix.garranix.main.presentation.vm.HomeViewModel
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.vm.MainViewModel
import kotlinx.coroutines.launch

class BenefitFragment : Fragment() {

    private var _binding: FragmentBenefitBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Obtained through activityViewModels, so all six view models below are shared with the host
     * activity and keep their state when this fragment's view is recreated.
     */
    private val benefitViewModel: BenefitViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val attendanceViewModel: AttendanceViewModel by activityViewModels()
    private val cashLottoViewModel: CashLottoViewModel by activityViewModels()
    private val pointViewModel: PointViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    companion object {
        fun newInstance() = BenefitFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBenefitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = benefitViewModel
        binding.mainViewModel = mainViewModel
        binding.homeViewModel = homeViewModel
        // Ties the layout's data binding observers to the view lifecycle rather than the fragment
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.swipeRefreshLayoutBenefit.setOnRefreshListener {
            onSwipeRefresh()
        }

        observeEvents()
    }

    private fun observeEvents() {
        // SharedFlow 이벤트 수신
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so events are never handled while the binding may be gone.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                benefitViewModel.eventFlow.collect { event ->
                    when (event) {
                        BenefitEvent.StartCashLottoClickAnimation -> {
                            playCashLottoAnimation()
                        }
                        BenefitEvent.Refresh -> {
                            refreshAll()
                        }
                    }
                }
            }
        }
    }

    // 캐시로또 애니메이션 시작 (조건 없음)
    private fun playCashLottoAnimation() {
        binding.lottieAnimationViewCashLotto.run {
            visible(this)
            playAnimation()
        }
    }

    private fun onSwipeRefresh() {
        // The spinner is cleared right away; the refresh itself goes through benefitViewModel
        // rather than calling refreshAll directly.
        binding.swipeRefreshLayoutBenefit.isRefreshing = false
        FirebaseEventUtils.logFirebaseEventWithThrottle(GarranixFirebaseEvent.GarranixBenefitLoad)
        benefitViewModel.refresh()
    }

    internal fun refreshAll() {
        attendanceViewModel.refresh()
        cashLottoViewModel.refresh()
        pointViewModel.refresh()

        // The safe cast means nothing happens if the container holds no fragment or one of another
        // type.
        val adBannerFragment = childFragmentManager.findFragmentById(binding.fragmentBenefitAdBanner.id)
        (adBannerFragment as? BenefitAdBannerFragment)?.startAdMediation()
    }

    override fun onResume() {
        super.onResume()

        // Ad mediation is started here only when the benefit view model does not ask to prevent
        // it.
        if (!benefitViewModel.shouldPreventAdLoad()) {
            val adBannerFragment = childFragmentManager.findFragmentById(binding.fragmentBenefitAdBanner.id)
            (adBannerFragment as? BenefitAdBannerFragment)?.startAdMediation()
        }

        benefitViewModel.onTabChangeCompleted()
        FirebaseEventUtils.logFirebaseEventWithThrottle(GarranixFirebaseEvent.GarranixBenefitLoad)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the old view
        // hierarchy.
        _binding = null
    }
}
