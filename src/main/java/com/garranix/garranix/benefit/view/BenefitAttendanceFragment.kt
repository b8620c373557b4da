/*
 * Shows the benefit tab's attendance list and turns attendance events from the view model into
 * ads, a reward dialog, toasts and WorkManager notification jobs. onCreateView creates the
 * binding. onViewCreated connects it to three activity-scoped view models, installs the adapter
 * and starts two collectors: one for events and one for the list. onResume reloads ads when
 * needed, refetches attendance and points, and requests a scroll. When a ShowAd event arrives, an
 * interstitial or a rewarded ad is chosen from a preference list. Every outcome of that ad goes
 * back through the view model as a reward dialog request, and closing the dialog completes
 * attendance and refetches.
 */
package com.garranix.garranix.benefit.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garranix.garranix.R
import com.garranix.garranix.benefit.utils.worker.SendAttendanceNotificationWorker
import com.garranix.garranix.benefit.utils.worker.SendLastAttendanceNotificationWorker
import com.garranix.garranix.benefit.view.vm.AttendanceEvent
import com.garranix.garranix.benefit.view.vm.AttendanceViewModel
import com.garranix.garranix.benefit.view.vm.BenefitViewModel
import com.garranix.garranix.databinding.FragmentBenefitAttendanceBinding
import com.garranix.garranix.main.presentation.vm.HomeViewModel
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.DPointUtil
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.toDebugToast
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.view.home.attendance.AttendanceRewardDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kr.co.belvolin.logger.StupidLog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class BenefitAttendanceFragment : Fragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView, so every binding!! in this
     * class relies on being called inside that window.
     */
    private var binding: FragmentBenefitAttendanceBinding? = null
    /**
     * These view models are scoped to the host activity, so other fragments in the same activity
     * share their state.
     */
    private val attendanceViewModel: AttendanceViewModel by activityViewModels()
    private val benefitViewModel: BenefitViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * The last shown toast is kept so the next one can cancel it, which leaves at most one toast
     * from this fragment on screen.
     */
    private var toast: Toast? = null

    companion object {
        /**
         * This flag lives in the companion object, so it is shared by every instance for the whole
         * process. Only the very first resume loads both ads unconditionally. Later resumes, even
         * from a recreated fragment, reload only the ads the view model reports as expired.
         */
        private val firstResume = AtomicBoolean(true)
    }

    /************************
     * lifecycle
     ************************/

    override fun onResume() {
        super.onResume()
        // getAndSet returns true exactly once and leaves false behind, so this branch runs a
        // single time.
        if (firstResume.getAndSet(false)) {
            attendanceViewModel.loadInterstitialAd(requireContext())
            attendanceViewModel.loadRewardedAd(requireContext())
        } else {
            if (attendanceViewModel.isInterstitialAdExpired()) {
                attendanceViewModel.loadInterstitialAd(requireContext())
                "Interstitial Ad Expired.".toDebugToast(requireContext())
            }
            if (attendanceViewModel.isRewardedAdExpired()) {
                attendanceViewModel.loadRewardedAd(requireContext())
                "Rewarded Ad Expired.".toDebugToast(requireContext())
            }
        }

        attendanceViewModel.fetchAttendance()
        // Points are fetched off the main thread in the view lifecycle scope, so the fetch is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            DPointUtil.fetchDPoint()
        }
        attendanceViewModel.scrollToAttendancePosition()
    }

    override fun onDestroyView() {
        // Clearing the binding drops the reference to the destroyed view tree; any later binding!!
        // would throw.
        binding = null
        super.onDestroyView()
    }

    /********************************
     * initialize
     ********************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the binding must exist before the adapter is set, and the adapter
        // must be set before the list collector casts it.
        setupBinding()
        setupRecyclerView()

        observeAttendanceEvents()
        observeBenefitAttendanceList()
    }

    private fun setupBinding() {
        binding!!.run {
            // Setting the lifecycle owner lets the layout's bound observable values update with
            // the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = attendanceViewModel
            this.benefitViewModel = this@BenefitAttendanceFragment.benefitViewModel
            this.homeViewModel = this@BenefitAttendanceFragment.homeViewModel
        }
    }

    private fun setupRecyclerView() {
        // Item clicks go straight to the view model's listener. The shimmer placeholder stays
        // visible until the adapter binds its first item.
        val adapter = BenefitAttendanceAdapter(attendanceViewModel.getOnBenefitAttendanceClickListener()).apply {
            setOnBindFirstViewHolder {
                // 첫 번째 아이템이 바인딩될 때 실행할 코드
                // shimmer layout 감추기
                hideShimmer()
            }
        }
        binding!!.recyclerViewBenefitAttendance.adapter = adapter
    }

    private fun hideShimmer() {
        binding!!.shimmerFrameLayoutBenefitAttendance.run {
            // Inside run this calls the shimmer layout's own hideShimmer, not the fragment method,
            // then removes the layout from view.
            hideShimmer()
            visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentBenefitAttendanceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /********************************
     * observe
     ********************************/

    private fun observeAttendanceEvents() = viewLifecycleOwner.lifecycleScope.launch {
        // Events are collected only while the view is at least STARTED. When the try block ends,
        // whether by an exception or by cancellation, the block is relaunched on the next move to
        // STARTED.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            try {
                attendanceViewModel.eventFlow.collect { event ->
                    when (event) {
                        is AttendanceEvent.ShowAttendanceRewardDialog -> {
                            showAttendanceRewardDialog2(event.rewardType, event.isShowAdFailed)
                        }
                        is AttendanceEvent.ShowToast -> {
                            showToast(event.stringRes)
                        }
                        is AttendanceEvent.SendAttendanceNotification -> {
                            enqueueAttendanceNotification(event.timeGap, event.nextAttendanceTime)
                        }
                        AttendanceEvent.SendLastAttendanceNotification -> {
                            enqueueLastAttendanceNotification()
                        }
                        is AttendanceEvent.ShowWaitingToast -> {
                            showWaitingToast(event.timeCount)
                        }
                        AttendanceEvent.CancelLastAttendanceNotification -> {
                            cancelLastAttendanceNotification()
                        }
                        is AttendanceEvent.ScrollToAttendancePosition -> {
                            scrollToPosition(event.position)
                        }
                        is AttendanceEvent.ShowAd -> {
                            showAd(event.attendance)
                        }
                    }
                }
            } catch (e: Exception) {
                CLog.e("collect attendance event 실패", e)
            }
        }
    }

    private fun observeBenefitAttendanceList() = viewLifecycleOwner.lifecycleScope.launch {
        // This collector is not tied to STARTED, so it runs until the view is destroyed. Null
        // lists are skipped.
        attendanceViewModel.getBenefitAttendanceList().filterNotNull().collect {
            (binding!!.recyclerViewBenefitAttendance.adapter as BenefitAttendanceAdapter).submitList(it)
        }
    }

    /********************************
     * attendance insert logic
     ********************************/

    private fun showAd(attendance: AttendanceResult) {
        // The same kind of ad is preloaded right after the show call, so the next attendance has
        // one ready.
        if (isInterstitialAdTarget(attendance)) {
            showInterstitialThenReward(AttendanceRewardDialog.RewardType.D_POINT)
            attendanceViewModel.loadInterstitialAd(requireContext())
        } else {
            showRewardedThenReward(AttendanceRewardDialog.RewardType.D_POINT)
            attendanceViewModel.loadRewardedAd(requireContext())
        }
    }

    private fun showInterstitialThenReward(rewardType: AttendanceRewardDialog.RewardType) {
        // With no attached activity the method returns early, so no ad and no reward dialog are
        // shown.
        val activity = activity ?: return
        attendanceViewModel.showInterstitialAd(
            activity,
            {
                // The view model runs this lambda in a case it decides. The reward request is the
                // same as for a failed show: every outcome still opens the dialog, and
                // isShowAdFailed is false only after a normal dismissal.
                attendanceViewModel.showAttendanceRewardDialog(rewardType, isShowAdFailed = true)
            },
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    attendanceViewModel.showAttendanceRewardDialog(rewardType, isShowAdFailed = false)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    attendanceViewModel.showAttendanceRewardDialog(rewardType, isShowAdFailed = true)
                }
            }
        )
    }

    private fun showRewardedThenReward(rewardType: AttendanceRewardDialog.RewardType) {
        // This mirrors the interstitial path for a rewarded ad. It is also reused by the dialog's
        // cash lotto button.
        val activity = activity ?: return
        attendanceViewModel.showRewardedAd(
            activity,
            {
                attendanceViewModel.showAttendanceRewardDialog(rewardType, isShowAdFailed = true)
            },
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    attendanceViewModel.showAttendanceRewardDialog(rewardType, isShowAdFailed = false)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    attendanceViewModel.showAttendanceRewardDialog(rewardType, isShowAdFailed = true)
                }
            }
        )
    }

    private fun showAttendanceRewardDialog2(rewardType: AttendanceRewardDialog.RewardType, isShowAdFailed: Boolean) {
        // The attendance start is reported before the dialog opens. The dialog's dismiss handler
        // reports completion, so the two calls bracket the dialog.
        benefitViewModel.onStartAttendance()

        // If attendance has not loaded yet, the dialog receives 0 as the maximum winner point.
        val dialog = AttendanceRewardDialog.newInstance(rewardType, isShowAdFailed, attendanceViewModel.getAttendance().value?.maxWinnerPoint ?: 0)
        // The cash lotto button shows a rewarded ad whose outcome requests a second reward dialog
        // of type CASH_LOTTO, then preloads the next rewarded ad using the dialog's context.
        dialog.setOnReceiveCashLottoButtonClicked {
            showRewardedThenReward(AttendanceRewardDialog.RewardType.CASH_LOTTO)
            attendanceViewModel.loadRewardedAd(dialog.requireContext())
        }
        // On dismiss the last-day notification is sent or cancelled, attendance is marked
        // complete, the wait for the next box starts now, and attendance is refetched so the list
        // reflects the new state.
        dialog.setOnDismiss {
            attendanceViewModel.sendOrCancelLastAttendanceNotification()
            attendanceViewModel.setLastAttendanceTime()
            benefitViewModel.onCompleteAttendance()
            attendanceViewModel.fetchAttendance()
        }

        // The fragment's simple class name is used as the dialog tag in the activity's fragment
        // manager.
        dialog.show(
            requireActivity().supportFragmentManager,
            BenefitAttendanceFragment::class.simpleName
        )
    }

    private fun isInterstitialAdTarget(attendance: AttendanceResult): Boolean {
        // The preference holds comma-separated attendance day numbers and defaults to "1". With
        // "1,4,7" and attendanceCount 3, the next day is 4, so an interstitial is used. Blank
        // entries are dropped, and a non-numeric entry makes toInt throw.
        val listText = PrefUtils.getPreferences().getString(
            "PREF_ATTENDANCE_INTERSTITIAL_LIST",
            "1"
        )!!
        return listText.split(",").filterNot { it.isBlank() }.map { it.toInt() }
            .contains(attendance.attendanceCount + 1)
    }

    /************************************
     * helper
     ************************************/

    @SuppressLint("ShowToast")
    private fun showToast(stringRes: Int) {
        // The previous toast is cancelled first, so rapid events replace each other instead of
        // queuing.
        cancelToast()
        val newToast = Toast.makeText(requireContext(), stringRes, Toast.LENGTH_SHORT)
        newToast.show()
        toast = newToast
    }

    private fun showWaitingToast(timeCount: Long) {
        // Negative counts show nothing. Under 60 seconds a generic message is used. Otherwise
        // whole minutes are shown, rounded down, so 125 seconds displays 2.
        if (timeCount < 0) return

        val message = if (timeCount < 60) {
            requireContext().getString(R.string.benefit_attendance_waiting_less_than_one_minute)
        } else {
            requireContext().getString(R.string.benefit_attendance_waiting_more_than_one_minute, timeCount / 60)
        }

        cancelToast()
        val newToast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
        newToast.show()
        toast = newToast
    }

    private fun cancelToast() {
        toast?.cancel()
        toast = null
    }

    private fun scrollToPosition(position: Int) = viewLifecycleOwner.lifecycleScope.launch {
        binding!!.recyclerViewBenefitAttendance.run {
            // Each call installs a new horizontal layout manager before scrolling. Inside run,
            // scrollToPosition resolves to the RecyclerView method, not to this fragment method.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            scrollToPosition(position)
        }
    }

    private fun getRandomOffsetSeconds(): Int {
        // The offset is in seconds. An empty creation value gives a random 0 to 2999 on every
        // call. Otherwise the result is fixed per user: "123456789" gives 789, times 3 is 2367
        // seconds. A non-numeric value makes toLong throw.
        val createdAt = PrefUtils.getPreferences()
            .getString("PREF_USER_CREATED_AT", "")!!

        if (createdAt.isEmpty()) {
            StupidLog.message("유저의 생성일자가 존재하지 않습니다.")
            return (0 until 3000).random() // 0~2999초 사이의 랜덤값
        }

        // 유저 생성일자를 기반으로 한 오프셋 계산
        // 1000으로 나눈 나머지에 3을 곱함
        val userBasedOffset = (createdAt.toLong() % 1000)
        return (userBasedOffset * 3).toInt()
    }

    /************************************
     * notification
     ************************************/

    private fun enqueueAttendanceNotification(timeGap: Long, nextAttendanceTime: Long) {
        // Both the gap passed to the worker and the delay until nextAttendanceTime must be
        // positive, or nothing is scheduled.
        val scheduleGap = nextAttendanceTime - System.currentTimeMillis()
        if (timeGap <= 0) return
        if (scheduleGap <= 0) return

        val timeGapData = Data.Builder().putLong(
            "WORK_DATA_KEY_TIME_GAP",
            timeGap
        ).build()

        val workRequest = OneTimeWorkRequest.Builder(SendAttendanceNotificationWorker::class.java)
            .setInitialDelay(scheduleGap, TimeUnit.MILLISECONDS)
            .setInputData(timeGapData)
            .build()

        // REPLACE under a fixed unique name means a new request overrides any pending one, so only
        // one next-attendance notification is queued.
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                "WORK_NAME_SEND_ATTENDANCE_NOTIFICATION",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }

    // 밤 9시에 사용자별 오프셋(초)을 더한 시각으로 마지막 출석 알림을 예약
    private fun enqueueLastAttendanceNotification() {
        // Today's date is kept, so with a 2367-second offset the notification targets 21:39:27. If
        // that time has already passed, nothing is scheduled and the job does not roll over to
        // tomorrow.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 21)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.SECOND, getRandomOffsetSeconds()) // 사용자별 오프셋(초) 추가
        }
        val timeGap = calendar.timeInMillis - System.currentTimeMillis()
        if (timeGap <= 0) return

        val workRequest = OneTimeWorkRequest.Builder(SendLastAttendanceNotificationWorker::class.java)
            .setInitialDelay(timeGap, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                "WORK_NAME_SEND_LAST_ATTENDANCE_NOTIFICATION",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }

    private fun cancelLastAttendanceNotification() {
        // This uses the same unique name as enqueueLastAttendanceNotification, so it removes that
        // pending request.
        WorkManager.getInstance(requireContext())
            .cancelUniqueWork("WORK_NAME_SEND_LAST_ATTENDANCE_NOTIFICATION")
    }
}
