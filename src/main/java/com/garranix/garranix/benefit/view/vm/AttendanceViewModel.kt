/*
 * Loads the attendance record and combines it with the step count, a countdown to the next allowed
 * attendance and full-screen ad readiness into the box list the attendance screen shows, and sends
 * UI events for toasts, ads, scrolling, dialogs and notifications. Data flows from fetchAttendance
 * into the attendance state flow. Its attendance count picks the time gap that sets the next
 * target time, emitRemainingTime turns that target into a seconds countdown, and combine merges
 * all four inputs into benefitAttendanceList. nextAttendanceTime is shared: emitRemainingTime
 * clears it, setLastAttendanceTime sets it, and getNextAttendanceTime reads it.
 */
package com.garranix.garranix.benefit.view.vm

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.garranix.garranix.R
import com.garranix.garranix.ad.fullscreen.InterstitialAdManager
import com.garranix.garranix.ad.fullscreen.RewardedAdManager
import com.garranix.garranix.benefit.domain.usecase.GetAttendanceUseCase
import com.garranix.garranix.benefit.domain.usecase.GetLastAttendanceTimeUseCase
import com.garranix.garranix.benefit.view.BenefitAttendance
import com.garranix.garranix.benefit.view.OnBenefitAttendanceClickListener
import com.garranix.garranix.common.domain.usecase.GetServerTimeUseCase
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.StepUtil
import com.garranix.garranix.v2.base.vm.BasicViewModel
import com.garranix.garranix.v2.data.result
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.view.home.attendance.AttendanceBox
import com.garranix.garranix.v2.view.home.attendance.AttendanceRewardDialog
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.abs

class AttendanceViewModel : BasicViewModel<AttendanceEvent>() {
    private val getAttendanceUseCase = GetAttendanceUseCase()
    private val lastAttendanceTimeUseCase by lazy { GetLastAttendanceTimeUseCase() }
    private val serverTimeUseCase by lazy { GetServerTimeUseCase() }

    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val attendance = MutableStateFlow<AttendanceResult?>(null)

    /**
     * Holds a last-attendance timestamp in milliseconds, or -1 when no wait is pending. It is read
     * through getLastAttendedAt and starts from the stored value at construction.
     */
    private var nextAttendanceTime = lastAttendanceTimeUseCase()

    /**
     * Only a change in attendance count recomputes the target. Example: count 2 with timeGaps [10,
     * 30, …] uses gap index 1, 30 minutes, so the target is the last attendance plus 1,800,000 ms.
     * Count 0 looks up index -1, which gives -1.
     */
    private val attendanceTimeFlow = getAttendance()
        .filterNotNull()
        .map { it.attendanceCount }
        .distinctUntilChanged()
        .map { getNextAttendanceTime(it) }

    /**
     * The 100 ms loop repeats the same whole-second value, and distinctUntilChanged reduces it to
     * about one emission per second. transform handles one target at a time, so a new target
     * starts only after the current loop has emitted 0. A target of -1 emits 0 at once.
     */
    private val remainingTime = attendanceTimeFlow
        .transform<Long, Long> { emitRemainingTime(this, it) }
        .distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Each flag starts from its manager's current status. adLoaded is true when either flag is
     * true.
     */
    private val interstitialAdLoaded = MutableStateFlow(InterstitialAdManager.isAdLoaded())
    private val rewardedAdLoaded = MutableStateFlow(RewardedAdManager.isAdLoaded())
    private val adLoaded = combine(
        getInterstitialAdLoaded(),
        getRewardedAdLoaded()
    ) { isInterstitialLoaded, isRewardedLoaded ->
        isInterstitialLoaded || isRewardedLoaded
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * combine emits nothing until each source has a non-null value, so the list stays null until
     * the first fetch succeeds and the countdown has emitted.
     */
    private val benefitAttendanceList = combine(
        getAttendance().filterNotNull(),
        getStepCount().filterNotNull(),
        remainingTime.filterNotNull(),
        adLoaded.filterNotNull(),
    ) { attendance, stepCount, timeCount, isFullScreenAdReady ->
        buildBenefitAttendanceList(attendance, stepCount, timeCount, isFullScreenAdReady)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Stays false until the first attendance arrives, and also while nothing collects it.
     */
    private val allAttendanceFinished = getAttendance().filterNotNull()
        .map { isAttendanceComplete(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val benefitAttendanceClickListener =
        object : OnBenefitAttendanceClickListener {
            // Clicks on boxes in any state other than Enabled do nothing.
            override fun onBenefitAttendanceClick(benefitAttendance: BenefitAttendance) {
                throttle {
                    if (benefitAttendance.boxState is AttendanceBox.BoxState.Enabled) {
                        this@AttendanceViewModel.checkServerTime()
                    }
                }
            }
        }

    /**
     * Runs after every property initializer above it, so the flows these calls use already exist.
     */
    init {
        fetchAttendance()
        observeRemainingTime()
        scrollToAttendancePositionOnCountChange()
    }

    /**
     * All three per-step lists are read by step index. attendedPoints or lottoRewards shorter than
     * attendanceSteps would throw IndexOutOfBoundsException.
     */
    private fun buildBenefitAttendanceList(
        attendance: AttendanceResult,
        stepCount: Int,
        attendanceTimeCount: Long,
        isFullScreenAdReady: Boolean
    ): List<BenefitAttendance> {
        val attendedPoints = attendance.attendedPoints
        val lottoRewards = attendance.lottoRewards
        val boxStates = buildBoxStates(attendance, stepCount, attendanceTimeCount, isFullScreenAdReady)

        return attendance.attendanceSteps.mapIndexed { index, step ->
            BenefitAttendance(
                attendanceCount = index,
                step = step,
                boxState = boxStates[index],
                reward = attendedPoints[index],
                rewardLotto = lottoRewards[index]
            )
        }
    }

    /**
     * Order matters: only the box at index attendanceCount can be anything other than Finished or
     * Disabled. Example: count 3 with 5 steps makes boxes 0–2 Finished and box 4 Disabled. Box 3
     * is Waiting while the countdown is above 0, Disabled if the steps are short of its target,
     * AdLoading if no ad is ready, and Enabled otherwise.
     */
    private fun buildBoxStates(
        attendance: AttendanceResult,
        stepCount: Int,
        attendanceTimeCount: Long,
        isFullScreenAdReady: Boolean
    ): List<AttendanceBox.BoxState> =
        attendance.attendanceSteps.indices.map { index ->
            when {
                index < attendance.attendanceCount -> AttendanceBox.BoxState.Finished
                index > attendance.attendanceCount -> AttendanceBox.BoxState.Disabled
                attendanceTimeCount > 0 -> AttendanceBox.BoxState.Waiting(attendanceTimeCount)
                stepCount < attendance.attendanceSteps[index] -> AttendanceBox.BoxState.Disabled
                !isFullScreenAdReady -> AttendanceBox.BoxState.AdLoading
                else -> AttendanceBox.BoxState.Enabled
            }
        }

    /**
     * targetTime 까지 남은 시간(초)을 주기적으로 전송한다.
     * 타이머 종료 시 0을 전송하고, 타이머 종료를 프리퍼런스에 저장한다
     */
    internal suspend fun emitRemainingTime(collector: FlowCollector<Long>, targetTime: Long) {
        while (true) {
            val diffTime = targetTime - System.currentTimeMillis()

            if (diffTime <= 0) {
                collector.emit(0)
                // Clearing both the preference and the field makes later target calculations
                // return -1 until setLastAttendanceTime runs again.
                PrefUtils["PREF_LAST_ATTENDED_AT"] = -1L
                nextAttendanceTime = -1L
                break
            }

            // Integer division truncates, so 1,999 ms left shows as 1 second.
            collector.emit(diffTime / 1000)
            delay(100)
        }
    }

    /**
     * nextAttendanceTime 이 -1이면 이미 마지막 출석이므로 -1 반환
     * 이전 출석이 존재한다면 `출석 완료 시간` + `출석 시간 간격(분 단위)`를 더하여 반환한다.
     */
    fun getNextAttendanceTime(attendanceCount: Int) =
        if (getLastAttendedAt() == -1L) {
            -1L
        } else {
            // The gap at count − 1 is the wait after the latest attendance. The attendance value
            // is already set here because this runs downstream of the same flow.
            val timeGap = getAttendance().value?.timeGaps?.getOrNull(attendanceCount - 1)
            timeGap?.let { getLastAttendedAt() + it * 60L * 1000L } ?: -1L
        }

    private fun getLastAttendedAt() = nextAttendanceTime

    /**
     * True once the count reaches the number of steps. For example, 5 of 5 steps means every box
     * is Finished.
     */
    fun isAttendanceComplete(attendance: AttendanceResult) =
        attendance.attendanceCount == attendance.attendanceSteps.size

    fun getAttendance() = attendance.asStateFlow()

    fun getBenefitAttendanceList() = benefitAttendanceList

    fun getOnBenefitAttendanceClickListener() = benefitAttendanceClickListener

    fun getStepCount() = StepUtil.stepCount

    fun isAllAttendanceFinished() = allAttendanceFinished

    private fun getInterstitialAdLoaded() = interstitialAdLoaded.asStateFlow()

    private fun getRewardedAdLoaded() = rewardedAdLoaded.asStateFlow()

    fun isInterstitialAdExpired() = InterstitialAdManager.isAdExpired()

    fun isRewardedAdExpired() = RewardedAdManager.isAdExpired()

    fun loadInterstitialAd(
        context: Context,
        interstitialAdLoadCallback: InterstitialAdLoadCallback? = null
    ) {
        // Timeout, failure and success all set the flag to true. The flag therefore means the load
        // attempt has ended, which lets a box leave AdLoading even when no ad was loaded.
        InterstitialAdManager.loadAd(
            context,
            onTimeout = {
                interstitialAdLoaded.value = true
            },
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    interstitialAdLoaded.value = true
                    interstitialAdLoadCallback?.onAdFailedToLoad(p0)
                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    interstitialAdLoaded.value = true
                    interstitialAdLoadCallback?.onAdLoaded(p0)
                }
            }
        )
    }

    fun loadRewardedAd(context: Context, rewardedAdLoadCallback: RewardedAdLoadCallback? = null) {
        // Same as the interstitial case: timeout, failure and success all mark the attempt as
        // ended.
        RewardedAdManager.loadAd(
            context,
            onTimeout = {
                rewardedAdLoaded.value = true
            },
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    rewardedAdLoaded.value = true
                    rewardedAdLoadCallback?.onAdFailedToLoad(p0)
                }

                override fun onAdLoaded(p0: RewardedAd) {
                    rewardedAdLoaded.value = true
                    rewardedAdLoadCallback?.onAdLoaded(p0)
                }
            }
        )
    }

    fun refresh() {
        fetchAttendance()
    }

    fun fetchAttendance() {
        // Failures are dropped by both the empty handler and the empty error lambda, so the
        // previous attendance value stays.
        viewModelScope.launch(exceptionHandler) {
            getAttendanceUseCase()
                .result({ attendance.value = it }, { })
        }
    }

    /**
     * Fires for every new attendance result, not only for changed counts. The count map has no
     * distinctUntilChanged, so a refetch whose result differs but has the same count scrolls
     * again.
     */
    private fun scrollToAttendancePositionOnCountChange() {
        viewModelScope.launch {
            getAttendance().filterNotNull()
                .map { it.attendanceCount }
                .collect { scrollToAttendancePosition(it) }
        }
    }

    /**
     * Checks run in order: server time is available, the local clock is within 300,000 ms (5
     * minutes) of the server, and attendance is loaded. Example: a 4-minute difference passes, and
     * exactly 5 minutes shows the sync toast.
     */
    internal fun checkServerTime() {
        viewModelScope.launch {
            val serverTime = serverTimeUseCase().getOrNull()
            if (serverTime == null) {
                triggerEvent(AttendanceEvent.ShowToast(R.string.s_common_try_again_later))
                return@launch
            }

            val localTime = System.currentTimeMillis()
            val timeDiff = abs(serverTime.timestamp - localTime)
            if (timeDiff >= 5 * 60 * 1000) {
                triggerEvent(AttendanceEvent.ShowToast(R.string.s_attendance_request_time_sync))
                return@launch
            }

            val attendance = getAttendance().value
            if (attendance == null) {
                triggerEvent(AttendanceEvent.ShowToast(R.string.s_common_try_again_later))
                return@launch
            }

            triggerEvent(AttendanceEvent.ShowAd(attendance))
        }
    }

    fun showInterstitialAd(
        activity: Activity,
        onAdNotReady: () -> Unit,
        fullScreenContentCallback: FullScreenContentCallback? = null,
    ) {
        // Clearing the flag before showing keeps boxes in AdLoading until the next load attempt
        // ends.
        interstitialAdLoaded.value = false
        InterstitialAdManager.showAd(
            activity,
            onAdNotReady,
            fullScreenContentCallback
        )
    }

    fun showRewardedAd(
        activity: Activity,
        onAdNotReady: () -> Unit,
        fullScreenContentCallback: FullScreenContentCallback? = null
    ) {
        rewardedAdLoaded.value = false
        RewardedAdManager.showAd(
            activity,
            onAdNotReady,
            fullScreenContentCallback
        )
    }

    /**
     * With no position, each call starts another collector whose SupervisorJob is a child of the
     * scope's job. It is cancelled with the view model, and its failure does not cancel sibling
     * coroutines.
     */
    fun scrollToAttendancePosition(position: Int? = null) {
        if (position != null) {
            triggerEvent(AttendanceEvent.ScrollToAttendancePosition(position))
        } else {
            val supervisorJob = SupervisorJob(viewModelScope.coroutineContext[Job])
            viewModelScope.launch(supervisorJob) {
                getAttendance().filterNotNull()
                    .map { it.attendanceCount }
                    .collect { triggerEvent(AttendanceEvent.ScrollToAttendancePosition(it)) }
            }
        }
    }

    fun sendOrCancelLastAttendanceNotification() {
        // Reads the current value. Without an active collector this is still the initial false, so
        // the send event goes out.
        if (allAttendanceFinished.value) {
            triggerEvent(AttendanceEvent.CancelLastAttendanceNotification)
        } else {
            triggerEvent(AttendanceEvent.SendLastAttendanceNotification)
        }
    }

    fun setLastAttendanceTime() {
        // Stores now in preferences and in memory. The countdown uses it only when the attendance
        // count next changes.
        PrefUtils["PREF_LAST_ATTENDED_AT"] = System.currentTimeMillis()
        nextAttendanceTime = System.currentTimeMillis()
    }

    /**
     * 주어진 targetTime에 SendAttendanceNotification 을 전송한다.
     * 이미 targetTime에 타갯시킨 지난 시간일 수 있다. targetTime이 과거 시간인 경우 전송처리를 하지 않는다.
     */
    fun sendAttendanceNotification(targetTime: Long) {
        val attendance = getAttendance().value ?: return
        // Count 0 looks up index -1 and returns without sending.
        val timeGap = attendance.timeGaps.getOrNull(attendance.attendanceCount - 1) ?: return
        if (targetTime < System.currentTimeMillis()) {
            return
        }
        triggerEvent(AttendanceEvent.SendAttendanceNotification(timeGap, targetTime))
    }

    /**
     * 다음 출석 시간이 바뀔 때마다 출석 알림 전송을 요청한다
     */
    private fun observeRemainingTime() {
        viewModelScope.launch {
            // Runs for every new target, including -1, which sendAttendanceNotification drops as a
            // past time.
            attendanceTimeFlow.filterNotNull().collect { sendAttendanceNotification(it) }
        }
    }

    fun showAttendanceRewardDialog(rewardType: AttendanceRewardDialog.RewardType, isShowAdFailed: Boolean) {
        // Forwards both arguments unchanged in a single event.
        triggerEvent(AttendanceEvent.ShowAttendanceRewardDialog(rewardType, isShowAdFailed))
    }

    companion object
}
