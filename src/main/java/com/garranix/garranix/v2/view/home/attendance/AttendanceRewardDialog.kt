/*
 * Shows the daily attendance reward dialog. It posts today's attendance through MainViewModel,
 * plays a rolling Lottie number while the result is pending, and can double the reward after a
 * full-screen ad. In the home form (no reward type), onCreateView registers an ad listener and
 * onResume schedules an ad two seconds later; closing that ad posts the attendance or requests the
 * double. The benefit-tab form skips the ad and posts or claims at once. Results return through
 * the postAttendance flow, which fills the point text and shows either the double button or the
 * finished views.
 */
package com.garranix.garranix.v2.view.home.attendance

import android.animation.Animator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieDrawable
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.DialogAttendanceBinding
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.StepUtil
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.utils.gone
import com.garranix.garranix.utils.invisible
import com.garranix.garranix.utils.isZero
import com.garranix.garranix.utils.toDebugToast
import com.garranix.garranix.utils.toToast
import com.garranix.garranix.utils.visible
import com.garranix.garranix.v2.ad.FullscreenAdManager
import com.garranix.garranix.v2.base.dialog.BaseDialogFragment
import com.garranix.garranix.v2.data.model.attendance.Attendance
import com.garranix.garranix.v2.vm.ForegroundNotificationManager
import com.garranix.garranix.v2.vm.MainViewModel
import com.garranix.garranix.v2.vm.NotificationUpdateType
import com.telvilia.ads.tools.dpToPx
import com.ironsource.mediationsdk.model.Placement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The dialog is its own click listener, so every view wired in setClickListeners lands in onClick.
 */
class AttendanceRewardDialog : BaseDialogFragment<DialogAttendanceBinding>(), View.OnClickListener {

    companion object {
        const val ARG_ATTENDANCE_COUNT = "ARG_ATTENDANCE_COUNT"
        const val ARG_ATTENDANCE_WINNER_POINT = "ARG_ATTENDANCE_WINNER_POINT"
        const val ARG_ATTENDANCE_STEPS = "ARG_ATTENDANCE_STEPS"
        const val ARG_ATTENDANCE_DATE = "ARG_ATTENDANCE_DATE"
        const val ARG_ATTENDANCE_CURRENT_STEPS = "ARG_ATTENDANCE_CURRENT_STEPS"
        const val ARG_ATTENDANCE_NEED_STEPS = "ARG_ATTENDANCE_NEED_STEPS"
        /**
         * Milliseconds showAdAfterDelay waits before showing an ad. If onPause cancels adJob, the
         * next onResume starts the wait again from zero.
         */
        const val ATTENDANCE_DELAY = 2000L
        /**
         * Holds the enum name. When it is absent, onCreateView treats the dialog as the home form
         * and sets up the ad listener.
         */
        private const val ARG_REWARD_TYPE = "ARG_REWARD_TYPE"

        /**
         * The benefit tab's form: its ad has already been shown, so the dialog posts at once. D_POINT
         * posts today's attendance; CASH_LOTTO claims the extra reward of the last box.
         */
        fun newInstance(rewardType: RewardType, isShowAdFailed: Boolean, attendanceWinnerPoint: Int) = AttendanceRewardDialog().apply {
            // No count, step list or needSteps is stored, so initView reads them as 0 or empty.
            // CASH_LOTTO takes its count and date from the activity's benefit attendance data
            // instead.
            arguments = bundleOf(
                ARG_REWARD_TYPE to rewardType.name,
                ARG_ATTENDANCE_WINNER_POINT to attendanceWinnerPoint,
                ARG_ATTENDANCE_DATE to DateTime().toString("yyyy-MM-dd"),
                ARG_ATTENDANCE_CURRENT_STEPS to StepUtil.stepCount.value
            )
            // Set on the instance, not in arguments. A failed ad leaves rewardedAdShown false, so
            // dismissWithToast shows its toast.
            rewardedAdShown = !isShowAdFailed
        }

        /**
         * Home form: every value travels in arguments, and rewardedAdShown starts false until the
         * ad listener sets it.
         */
        fun newInstance(
            attendanceCount: Int,
            attendanceWinnerPoint: Int,
            attendanceSteps: ArrayList<Int>,
            date: String,
            steps: Int,
            needSteps: Int
        ): AttendanceRewardDialog {
            return AttendanceRewardDialog().apply {
                arguments =
                    bundleOf(
                        ARG_ATTENDANCE_COUNT to attendanceCount,
                        ARG_ATTENDANCE_WINNER_POINT to attendanceWinnerPoint,
                        ARG_ATTENDANCE_STEPS to attendanceSteps,
                        ARG_ATTENDANCE_DATE to date,
                        ARG_ATTENDANCE_CURRENT_STEPS to steps,
                        ARG_ATTENDANCE_NEED_STEPS to needSteps
                    )
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater) =
        DialogAttendanceBinding.inflate(layoutInflater)

    enum class RewardType { D_POINT, CASH_LOTTO }

    private var eventListener: AttendanceEventListener? = null
    /**
     * When set, the double button calls this and dismisses instead of asking attendanceViewModel
     * for a double.
     */
    private var onReceiveCashLottoButtonClicked: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Activity-scoped and shared with the benefit screen. It is read only on the CASH_LOTTO path.
     */
    private val benefitAttendanceViewModel by activityViewModels<com.garranix.garranix.benefit.view.vm.AttendanceViewModel>()

    fun setOnReceiveCashLottoButtonClicked(listener: () -> Unit) {
        onReceiveCashLottoButtonClicked = listener
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismiss path, including dismissAllowingStateLoss.
        onDismissListener?.invoke()
    }

    /**
     * Reward-double requests pass attendanceCount - 1, so a count of 3 sends index 2.
     */
    private var attendanceCount = 0
    private var attendanceWinnerPoint = 0
    private var steps = arrayListOf<Int>()
    private var date = ""
    private var currentSteps = 0
    private var needSteps = 0
    /**
     * True once an ad reports a reward or an interstitial show. onAdClosed posts only when it is
     * true, and dismissWithToast toasts only when it is false.
     */
    private var rewardedAdShown = false
    /**
     * Set when an ad opens or when a post or claim starts without an ad. onResume checks it so
     * that returning from the ad screen does not schedule another ad.
     */
    private var adHandled = false
    /**
     * The pending delayed-ad coroutine. showAdAfterDelay replaces it and onPause cancels it.
     */
    private var adJob: Job? = null

    /**
     * Both use viewModels(), so they are scoped to this dialog fragment, unlike the
     * activity-scoped benefitAttendanceViewModel.
     */
    private val mainViewModel by viewModels<MainViewModel>()
    private val attendanceViewModel by viewModels<AttendanceViewModel>()

    fun setAttendanceEventListener(attendanceEventListener: AttendanceEventListener) {
        eventListener = attendanceEventListener
    }

    private fun initView() {
        // With no arguments, or in the benefit form where keys are missing, each field falls back
        // to 0 or empty.
        attendanceCount = arguments?.getInt(ARG_ATTENDANCE_COUNT, 0) ?: 0
        attendanceWinnerPoint = arguments?.getInt(ARG_ATTENDANCE_WINNER_POINT, 0) ?: 0
        steps = arguments?.getIntegerArrayList(ARG_ATTENDANCE_STEPS) ?: arrayListOf()
        date = arguments?.getString(ARG_ATTENDANCE_DATE) ?: ""
        currentSteps = arguments?.getInt(ARG_ATTENDANCE_CURRENT_STEPS, 0) ?: 0
        needSteps = arguments?.getInt(ARG_ATTENDANCE_NEED_STEPS, 0) ?: 0

        // When the binding is not ready, only the fields are filled and the description text is
        // left untouched.
        if (bindingInitialized) {
            binding.run {
                tvAttendanceDesc.text =
                    GarranixApp.string(R.string.s_attendance_dialog_max_point)
                        .format(Utils.numberComma(attendanceWinnerPoint.toString()))
            }
        }
    }

    private fun removeAdListener() {
        FullscreenAdManager.removeFullscreenAdListener()
    }

    private fun dismissWithToast() {
        // The toast appears only when no ad was recorded as shown.
        if (!rewardedAdShown) {
            "잠시 후 다시 시도해 주세요".toToast(requireContext())
        }
        // Uses the allowing-state-loss variant so it can run after the state has been saved, for
        // example straight after returning from an ad.
        dismissAllowingStateLoss()
    }

    private fun onAdClosed() {
        // A detached fragment, or an ad closed without a reward or interstitial show, dismisses
        // without posting anything.
        if (activity == null || !rewardedAdShown) {
            dismissAllowingStateLoss()
            return
        }

        GarranixApp.fireBaseEvent("출석체크_광고_완료_AOS")
        eventListener?.finishedAttendanceAds()
        // With nothing posted yet, the close posts today's attendance with false as the third
        // argument. Otherwise it requests the double for index attendanceCount - 1 using the
        // already posted point.
        mainViewModel.postAttendance.value.let {
            if (it == null) {
                mainViewModel.postAttendanceData(Attendance(date, currentSteps, false))
            } else {
                mainViewModel.requestAttendanceRewardDouble(attendanceCount - 1, date, it.point)
            }
        }
        // The finish animation covers the wait for the response, and its end listener brings back
        // the close button and the point.
        playFinishAnimation()
    }

    /**
     * Used when no ad will be shown (none available, failure, or nothing left to show) and for
     * D_POINT. Setting adHandled stops onResume from scheduling an ad afterwards.
     */
    private fun requestPostAttendanceOrFallback() {
        adHandled = true
        mainViewModel.postAttendance.value.let {
            if (it != null) {
                mainViewModel.requestAttendanceRewardDouble(attendanceCount - 1, date, it.point)
            } else {
                // The close button stays hidden while the first post is in flight.
                // showAnimationEndState or showFinishedViews make it visible again.
                binding.ivAttendanceClose.gone()
                // The third argument is true here but false in onAdClosed, so the two kinds of
                // post stay distinguishable.
                mainViewModel.postAttendanceData(Attendance(date, currentSteps, true))
            }
        }
        playFinishAnimation()
    }

    private fun setupRewardAd() {
        run {
            FullscreenAdManager.apply {
                // The previous listener is removed before this one is set. onDestroy removes it
                // again.
                removeFullscreenAdListener()
                setFullscreenAdListener(object : FullscreenAdManager.FullScreenAdListener {
                    override fun onRewarded(type: FullscreenAdManager.AdType, reward: Placement?) {
                        // A reward and an interstitial show both count as shown for onAdClosed.
                        rewardedAdShown = true
                    }

                    override fun onInterstitialShow(network: String) {
                        rewardedAdShown = true
                        GarranixApp.string(R.string.s_attendance_interstitial).toDebugToast(context)
                    }

                    // Every ad type closes through onAdClosed.
                    override fun onClosed(type: FullscreenAdManager.AdType) = onAdClosed()

                    override fun onOpened() {
                        // Marks the ad as handled while it is on screen, so the onResume that
                        // follows the ad does not schedule another.
                        adHandled = true
                    }

                    override fun onRewardShow(network: String) {
                        super.onRewardShow(network)
                        (GarranixApp.string(R.string.s_attendance_rewardedVideo) + "(${network})")
                            .toDebugToast(context)
                    }

                    override fun onFailed(type: FullscreenAdManager.AdType, errorCode: Int?) {
                        // The two-argument overload delegates with a null message, so both failure
                        // callbacks log and fall back the same way.
                        onFailed(type, errorCode, null)
                    }

                    override fun onFailed(type: FullscreenAdManager.AdType, errorCode: Int?, errorMessage: String?) {
                        CLog.e("onFailed", "${type}:: code" + errorCode + "\n" + errorMessage)
                        "${
                            if (type == FullscreenAdManager.AdType.AD_TYPE_INTERSTITIAL_ATTENDANCE) "Interstitial" else "Reward"
                        } 광고 표시 실패 (errorCode : ${errorCode})\n${errorMessage}".toDebugToast(requireContext())
                        GarranixApp.fireBaseEventWithBundle(
                            "출석체크_광고_실패_AOS", Bundle().apply {
                                putString("AdType", type.nickname)
                                // The error code and message are put into the bundle only when
                                // they are non-null.
                                errorCode?.let { putInt("ErrorCode", errorCode) }
                                errorMessage?.let { putString("ErrorMessage", errorMessage) }
                            }
                        )
                        // A failed ad still posts the attendance, or requests the double, without
                        // the ad.
                        requestPostAttendanceOrFallback()
                    }
                })
            }
        }
        // Checked right after registration in onCreateView, before onResume runs. When no rewarded
        // video exists, the attendance is posted immediately and adHandled blocks the delayed ad.
        if (!FullscreenAdManager.isRewardedVideoAvailable()) {
            CLog.e("AttendanceRewardDialog", "Not-Available")
            requestPostAttendanceOrFallback()
        }
    }

    private fun setClickListeners() {
        if (bindingInitialized) {
            binding.run {
                // The container, box and loading views also reach onClick, but no branch matches
                // their ids, so their clicks do nothing.
                ivAttendanceClose.setOnClickListener(this@AttendanceRewardDialog)
                clAttendanceCoinConatainer.setOnClickListener(this@AttendanceRewardDialog)
                tvAttendanceFinished.setOnClickListener(this@AttendanceRewardDialog)
                tvAttendanceRewardDouble.setOnClickListener(this@AttendanceRewardDialog)
                ivAttendanceBox.setOnClickListener(this@AttendanceRewardDialog)
                tvAttendanceLoading.setOnClickListener(this@AttendanceRewardDialog)
            }
        }
    }

    private fun initAnimation() {
        if (bindingInitialized) {
            binding.apply {
                // This listener is attached only to the finish animation.
                val listener = object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                    }
                    override fun onAnimationEnd(p0: Animator) {
                        showAnimationEndState()
                    }
                    override fun onAnimationCancel(p0: Animator) {
                    }
                    override fun onAnimationStart(p0: Animator) {
                        // The number text is hidden while the animation shows its own digits.
                        tvAttendancePoint.invisible()
                    }
                }
                lavAttendanceRolling.apply {
                    setAnimation("number_loop_black.json")
                    // The rolling animation loops until playFinishAnimation hides it.
                    repeatCount = LottieDrawable.INFINITE
                    visible()
                }
                lavAttendanceFinish.apply {
                    setAnimation("cpq_number_rolling_black.json")
                    gone()
                    // Listeners are cleared before adding, so running initAnimation again still
                    // leaves exactly one listener.
                    removeAllAnimatorListeners()
                    addAnimatorListener(listener)
                }
            }
        }
    }

    private fun playFinishAnimation() {
        if (bindingInitialized) {
            binding.run {
                lavAttendanceRolling.apply {
                    gone()
                    clearAnimation()
                }
                lavAttendanceFinish.apply {
                    visible()
                    // When this animation ends, the listener from initAnimation calls
                    // showAnimationEndState.
                    playAnimation()
                }
            }
        }
    }

    private fun observeViewModels() {
        // Uses the fragment's lifecycleScope rather than the view's. Collection restarts each time
        // the fragment reaches STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                attendanceViewModel.eventFlow.collect { event ->
                    when (event) {
                        // This event follows the double button and leads to the rolling animation
                        // and a new ad.
                        AttendanceEvent.RewardDouble -> {
                            startRolling()
                        }

                        AttendanceEvent.Finish -> {
                            // Close and finished taps end here, so the dialog is dismissed from
                            // this branch.
                            dismissWithToast()
                        }
                    }
                }
            }
        }

        mainViewModel.run {
            // These collectors are tied to the view lifecycle and stop once the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        postAttendance.collect {
                            // Null values are skipped, so only an actual post or double result
                            // updates the view.
                            it?.also { data ->
                                eventListener?.resetAttendance()
                                binding.tvAttendancePoint.text = Utils.numberComma(data.point.toString())
                                // A doublable result offers the double button labelled with its
                                // point. Any other result is final: it shows the finished views
                                // and requests the reward-point push.
                                if (data.canDouble) {
                                    binding.tvAttendanceRewardDouble.text =
                                        getString(R.string.s_attendance_double, data.point)
                                    binding.tvAttendanceRewardDouble.visible()
                                } else {
                                    binding.tvAttendanceRewardDouble.gone()
                                    showFinishedViews()
                                    attendanceViewModel.requestAttendanceRewardPointPush()
                                }
                                // The foreground notification is refreshed for every non-null
                                // result.
                                ForegroundNotificationManager.getInstance()
                                    .updateData(NotificationUpdateType.Attendance)
                            }
                        }
                    }

                    launch {
                        errorEvent.collect { error ->
                            if (error is Pair<*, *> && error.first == "ERROR_ATTENDANCE_POST") {
                                val errMsg =
                                    GarranixApp.string(R.string.s_common_err_attendance).format(error.second)
                                errMsg.toToast(context)
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startRolling() {
        // The analytics name varies with needSteps. At 0 it uses the start string; otherwise it
        // uses the step format filled with the short-formatted needSteps.
        GarranixApp.fireBaseEvent("홈_${if (needSteps.isZero()) GarranixApp.string(R.string.s_attendance_start) else GarranixApp.string(R.string.s_attendance_step).format(Utils.numberShortStringFormatMaxTenThousand(needSteps))}_n포인트더받기_클릭_AOS")
        if (bindingInitialized) {
            binding.run {
                lavAttendanceRolling.apply {
                    visible()
                    playAnimation()
                }
                tvAttendancePoint.invisible()
            }
        }
        // The ad is scheduled only after the rolling animation is already playing.
        showAdAfterDelay()
    }

    /**
     * Called from the finish animation's end callback to restore the close button and show the
     * point.
     */
    private fun showAnimationEndState() {
        if (bindingInitialized) {
            binding.run {
                ivAttendanceClose.visible()
                lavAttendanceFinish.gone()
                tvAttendanceLoading.gone()
                tvAttendancePoint.visible()
            }
        }
    }

    /**
     * Shown when a posted result cannot be doubled.
     */
    private fun showFinishedViews() {
        if (bindingInitialized) {
            binding.run {
                ivAttendanceClose.visible()
                vAttendanceFinished.visible()
                tvAttendanceFinished.visible()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivAttendanceClose,
            R.id.tvAttendanceFinished -> {
                // This only notifies the view model. The dialog is dismissed by the Finish branch
                // of the eventFlow collector.
                attendanceViewModel.finish()
            }
            // In the benefit form the callback handles the double and the dialog closes. In the
            // home form the double goes through attendanceViewModel.
            R.id.tvAttendanceRewardDouble -> onReceiveCashLottoButtonClicked?.let {
                it()
                dismissAllowingStateLoss()
            } ?: run {
                // Loading is shown and the double button hidden so it cannot be tapped twice. The
                // resulting RewardDouble event starts the rolling.
                binding.tvAttendanceLoading.visible()
                binding.tvAttendanceRewardDouble.gone()
                attendanceViewModel.rewardDouble()
            }
        }
    }

    private fun showAdAfterDelay() {
        GarranixApp.fireBaseEvent("출석체크_광고_요청_AOS")
        // Cancelling first keeps at most one pending ad job.
        adJob?.cancel()
        // This scope is not tied to the fragment lifecycle, so onPause cancels the job explicitly.
        adJob = CoroutineScope(Dispatchers.Main).launch {
            delay(ATTENDANCE_DELAY)

            // Interstitial is tried only before the attendance has been posted; otherwise a rewarded video
            when {
                // An interstitial is tried only when needSteps is 0 and nothing is posted yet. For
                // example, with needSteps 0, no post yet and no interstitial ready, a rewarded
                // video is shown if one is available.
                needSteps.isZero() && mainViewModel.postAttendance.value == null -> {
                    if (FullscreenAdManager.isInterstitialReady()) {
                        FullscreenAdManager.showAd(FullscreenAdManager.AdType.AD_TYPE_INTERSTITIAL_ATTENDANCE)
                    } else if (FullscreenAdManager.isRewardedVideoAvailable()) {
                        FullscreenAdManager.showAd(FullscreenAdManager.AdType.AD_TYPE_ATTENDANCE)
                    } else {
                        GarranixApp.fireBaseEvent("출석체크_리워드광고_소진_AOS")
                        // Cleared so that the later dismissal shows the toast and no ad is
                        // credited.
                        rewardedAdShown = false
                        requestPostAttendanceOrFallback()
                    }
                }
                // With needSteps above 0, or an attendance already posted, only a rewarded video
                // is tried.
                FullscreenAdManager.isRewardedVideoAvailable() -> {
                    FullscreenAdManager.showAd(FullscreenAdManager.AdType.AD_TYPE_ATTENDANCE)
                }
                else -> {
                    GarranixApp.fireBaseEvent("출석체크_리워드광고_소진_AOS")
                    rewardedAdShown = false
                    requestPostAttendanceOrFallback()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener from the shared ad manager so it stops calling into a destroyed
        // dialog.
        removeAdListener()
        eventListener = null
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending ad. Because adHandled is still false, the next onResume schedules a
        // fresh two-second wait.
        adJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Back presses and outside taps cannot dismiss, leaving the close and finished views as
        // the way out.
        isCancelable = false
        // Sets a fixed 300dp width and wraps the height on every resume.
        initDialogViewSize(requireContext().dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Home-form dialogs get their ad here; paths that already posted or opened an ad are
        // skipped.
        if (!adHandled) {
            showAdAfterDelay()
        }
    }

    override fun DialogAttendanceBinding.onCreateView(view: View) {
        initView()
        setClickListeners()
        initAnimation()
        observeViewModels()
        // The stored enum name is parsed back with valueOf. A missing argument gives null and
        // selects the home flow.
        when (arguments?.getString(ARG_REWARD_TYPE)?.let { RewardType.valueOf(it) }) {
            null -> setupRewardAd()
            RewardType.D_POINT -> requestPostAttendanceOrFallback()
            // When the benefit data is null, nothing is claimed and adHandled stays false, so
            // onResume will schedule an ad.
            RewardType.CASH_LOTTO -> benefitAttendanceViewModel.getAttendance().value?.let {
                adHandled = true
                // With attendanceCount 3, the request uses index 2 and attendedPoints[2] as the
                // point.
                mainViewModel.requestAttendanceRewardDouble(it.attendanceCount - 1, it.date, it.attendedPoints[it.attendanceCount - 1])
                playFinishAnimation()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Committing with state loss allowed lets the dialog be shown even after the host has
            // saved its state.
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // If the transaction throws IllegalStateException, the dialog dismisses and logs the
            // message instead of crashing.
            dismiss()
            CLog.saveLog(e.localizedMessage)
        }
    }
}
