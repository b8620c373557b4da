/*
 * Shows a list of point-earning benefits backed by an activity-scoped PointViewModel and turns the
 * one-shot events that view model emits into navigation. The view is inflated through data binding
 * and bound to the view model and the view lifecycle. It then gets an adapter whose item clicks go
 * back to the view model through its click listener. Events are collected only while the view is
 * at least STARTED; each known event starts an activity or, for the hospital event, hands a URL to
 * the shared HomeViewModel. A shimmer placeholder covers the list until the adapter binds its
 * first row.
 */
package com.garranix.garranix.benefit.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garranix.garranix.api.GarranixUrlManager
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.benefit.view.vm.PointEvent
import com.garranix.garranix.benefit.view.vm.PointViewModel
import com.garranix.garranix.v2.view.cpq.list.CpqQuizListActivity
import com.garranix.garranix.databinding.FragmentBenefitPointBinding
import com.garranix.garranix.main.presentation.vm.HomeViewModel
import com.garranix.garranix.ui.five_min_game.GameActivity
import com.garranix.garranix.ui.menu_more.InviteActivity
import com.garranix.garranix.ui.web.CommonLineProgressWebViewActivity
import com.garranix.garranix.v2.view.cashreview.CashReviewWebViewActivity
import com.garranix.garranix.v2.view.cpq.live.list.LiveBroadcastListWebActivity
import com.garranix.garranix.v2.view.offerwall.OfferWallActivity
import kotlinx.coroutines.launch

class BenefitPointFragment : Fragment() {

    private var _binding: FragmentBenefitPointBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be touched while
     * the view exists.
     */
    val binding get() = _binding!!

    /**
     * activityViewModels shares these instances with the host activity and its other fragments, so
     * their state outlives this fragment's view being recreated.
     */
    private val pointViewModel by activityViewModels<PointViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBenefitPointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance stays alive, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, observable data-binding expressions would not refresh as the
        // view model's values change.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = pointViewModel

        binding.recyclerViewBenefitPoint.adapter =
            BenefitPointAdapter(pointViewModel.getOnBenefitPointClickListener()).apply {
                setOnBindFirstViewHolder {
                    // Loading ends once the first item has been bound
                    hideShimmerLoading()
                }
            }

        observePointEvents()
    }

    private fun observePointEvents() {
        // Scoping to viewLifecycleOwner with repeatOnLifecycle(STARTED) stops collection when the
        // view stops and resumes it on the next start, so nothing is launched from a stopped or
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pointViewModel.eventFlow.collect { event ->
                    when (event) {
                        PointEvent.MoveToCashReviewWebViewActivity -> openCashReviewWebView()

                        PointEvent.LoadHospitalReceiptOrReservationWebView -> openMedicalMapWebView()

                        PointEvent.MoveToAllowanceQuizActivity -> moveToCpqQuizList()

                        PointEvent.MoveToLiveBroadcastListWebActivity -> openLiveBroadcastList()

                        PointEvent.MoveToOfferWallActivity -> moveToOfferWallActivity()

                        PointEvent.MoveToMissionActivity -> moveToMissionActivity()

                        PointEvent.MoveToGameActivity -> moveToGameActivity()

                        PointEvent.MoveToInviteActivity -> moveToInviteActivity()

                        // Unlike the other events, this one starts no activity here and passes the
                        // hospital event URL and a flag to HomeViewModel instead.
                        PointEvent.MoveToHospitalEventWebView -> homeViewModel.moveToHospitalEventTab(
                            GarranixUrlManager.hospitalEventUrl(),
                            true,
                        )
                        else -> {}
                    }
                }
            }
        }
    }

    private fun hideShimmerLoading() {
        with(binding.shimmerFrameLayoutBenefitPoint) {
            hideShimmer()
            // GONE rather than INVISIBLE removes the placeholder from layout so the list can take
            // its space.
            visibility = View.GONE
        }
    }

    private fun openMedicalMapWebView() {
        val hospitalMapWebViewIntent = Intent(requireContext(), CommonLineProgressWebViewActivity::class.java)

        // All three extras are plain strings, including the hidden-bar flag, which is sent as the
        // text "true" rather than a Boolean.
        hospitalMapWebViewIntent.putExtras(
            bundleOf(
                "EXTRA_TYPE" to "mask",
                "EXTRA_HIDDEN_BAR" to "true",
                "EXTRA_URL" to "${GarranixUrlManager.mainHomeBaseUrl()}/medical/map"
            )
        )

        startActivity(hospitalMapWebViewIntent)
    }

    private fun moveToCpqQuizList() {
        startActivity(Intent(requireContext(), CpqQuizListActivity::class.java))
    }

    private fun openCashReviewWebView() {
        // The event is reported before the Intent is built, so it is recorded even if starting the
        // activity then fails.
        GarranixApp.fireBaseEvent("홈_캐시리뷰_클릭_AOS")
        val intent = Intent(requireContext(), CashReviewWebViewActivity::class.java)
        intent.putExtra("EXTRA_URL", GarranixUrlManager.cashReviewUrl())
        startActivity(intent)
    }

    private fun moveToGameActivity() {
        startActivity(Intent(requireContext(), GameActivity::class.java))
    }

    private fun moveToInviteActivity() {
        startActivity(Intent(requireContext(), InviteActivity::class.java))
    }

    private fun openLiveBroadcastList() {
        val intent = Intent(requireContext(), LiveBroadcastListWebActivity::class.java)
        // The suffix "scheduled" is appended directly, with no separator added here, to whatever
        // garranixCpqLiveListUrl returns.
        intent.putExtra("EXTRA_URL", "${GarranixUrlManager.garranixCpqLiveListUrl()}scheduled")

        startActivity(intent)
    }

    private fun moveToMissionActivity() {
        startActivity(Intent(requireContext(), BenefitMissionActivity::class.java))
    }

    private fun moveToOfferWallActivity() {
        startActivity(Intent(requireContext(), OfferWallActivity::class.java))
    }
}
