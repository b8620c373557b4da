/*
 * Sends one-off AttendanceEvent values to the UI through eventFlow. rewardDouble records that the
 * reward was doubled and emits RewardDouble. After that, finish emits Finish directly. If no
 * doubling happened, finish first posts the attendance reward push on the IO dispatcher and emits
 * Finish only after that call returns.
 */
package com.garranix.garranix.v2.view.home.attendance

import androidx.lifecycle.viewModelScope
import com.garranix.garranix.v2.base.vm.BaseViewModel
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepository
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 출석체크 관련 뷰모델 클래스
 */
class AttendanceViewModel : BaseViewModel() {

    /**
     * 관련 이벤트 발생 SharedFlow
     */
    private val mutableEventFlow = MutableSharedFlow<AttendanceEvent>()

    /**
     * 관련 이벤트를 가져갈 SharedFlow
     */
    val eventFlow: SharedFlow<AttendanceEvent> = mutableEventFlow.asSharedFlow()

    /**
     * 출석체크 관련 Repository
     */
    private val repository = lazy { AttendanceRepositoryImpl() }

    /**
     * Repository 게터
     */
    private fun getRepository(): AttendanceRepository = repository.value

    /**
     * 보상을 2배 받았는지 여부
     */
    private val isRewardDoubled = MutableStateFlow(false)

    /**
     * 보상을 2배 받았는지에 대한 상태 업데이트
     */
    fun rewardDouble() {
        // This is the only place the flag is set, and it is never reset, so every later finish
        // skips the reward push.
        isRewardDoubled.value = true
        emitEvent(AttendanceEvent.RewardDouble)
    }

    override fun onCreate() {
        // doNothing
    }

    /**
     * 이벤트 방출
     */
    private fun emitEvent(event: AttendanceEvent) {
        throttle {
            viewModelScope.launch {
                // With no replay or buffer, an event emitted while nothing collects eventFlow is
                // lost.
                mutableEventFlow.emit(event)
            }
        }
    }

    /**
     * 종료/닫기
     */
    fun finish() {
        launch {
            if (isRewardDoubled.value) {
                emitEvent(AttendanceEvent.Finish)
            } else {
                withContext(Dispatchers.IO) {
                    getRepository().postAttendanceRewardPush()
                }
                emitEvent(AttendanceEvent.Finish)
            }
        }
    }

    /**
     * 출석체크 보상 푸시 요청
     */
    fun requestAttendanceRewardPointPush() {
        // Posts the same reward push as finish, but emits no event and does not check
        // isRewardDoubled.
        launch {
            withContext(Dispatchers.IO) {
                getRepository().postAttendanceRewardPush()
            }
        }
    }
}
