/*
 * Backs the benefit screen by calling two use cases on demand and publishing their results as
 * nullable StateFlows. Alongside these, plain flags track tab changes, attendance and the first ad
 * load to decide whether an ad load should be skipped. Each flag is set and cleared only by its
 * paired start and complete calls, so a missing complete call leaves ad loads blocked. Refresh and
 * the cash lotto animation are sent as events through triggerEvent.
 */
package com.garranix.garranix.benefit.view.vm

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.benefit.domain.usecase.IsAllowanceBroadcastOnAirUseCase
import com.garranix.garranix.benefit.domain.usecase.IsSolvedAllAllowanceQuizUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BenefitViewModel : BasicViewModel<BenefitEvent>() {
    private val isAllowanceBroadcastOnAirUseCase = IsAllowanceBroadcastOnAirUseCase()
    private val isSolvedAllAllowanceQuizUseCase = IsSolvedAllAllowanceQuizUseCase()

    // 탭 변경 중인지 나타내는 값 (광고 로드 방지용)
    private var tabMoveInProgress = false

    // 첫 광고 로드 완료 여부
    private var firstLoadAdCompleted = false

    /**
     * Null until the first successful fetch; a failed fetch leaves the current value in place.
     */
    private val allowanceBroadcastOnAirState = MutableStateFlow<Boolean?>(null)

    // 출석체크 진행 중 광고 로드를 방지
    private var attendanceInProgress = false

    // 전체 정답 플래그
    private val solvedAllAllowanceQuizState = MutableStateFlow<Boolean?>(null)


    fun fetchAllowanceBroadcastOnAir() {
        viewModelScope.launch {
            isAllowanceBroadcastOnAirUseCase().onSuccess { isOnAir ->
                allowanceBroadcastOnAirState.update { isOnAir.isAllowanceBroadcastOnAir }
            }
        }
    }

    fun fetchIsSolvedAllAllowanceQuiz() {
        viewModelScope.launch {
            isSolvedAllAllowanceQuizUseCase().onSuccess {
                solvedAllAllowanceQuizState.update { _ -> it }
            }
        }
    }

    val isAllowanceBroadcastOnAir: StateFlow<Boolean?>
        get() = allowanceBroadcastOnAirState.asStateFlow()

    // 전체 정답 플래그
    val isSolvedAllAllowanceQuiz: StateFlow<Boolean?>
        get() = solvedAllAllowanceQuizState.asStateFlow()


    fun refresh() {
        triggerEvent(BenefitEvent.Refresh)
    }

    fun onStartBenefitTabChange() {
        // Setting the flag goes through throttle keyed by this string; only onTabChangeCompleted
        // clears it.
        throttle("CHECK_TAB_MOVE_THROTTLE", blockingTime = 20) {
            tabMoveInProgress = true
        }
    }

    fun onTabChangeCompleted() {
        tabMoveInProgress = false
    }

    fun onStartAttendance() {
        attendanceInProgress = true
    }

    fun onCompleteAttendance() {
        attendanceInProgress = false
    }

    fun onCompleteFirstLoadAd() {
        firstLoadAdCompleted = true
    }

    fun shouldPreventAdLoad(): Boolean {
        // Before onCompleteFirstLoadAd this is always false, so the first ad loads even mid tab
        // change; afterwards, tab move true with attendance false gives true.
        return firstLoadAdCompleted && (tabMoveInProgress || attendanceInProgress)
    }

    fun startCashLottoClickAnimation() {
        triggerEvent(BenefitEvent.StartCashLottoClickAnimation)
    }

    companion object

}
