package com.garranix.garranix.v2.view.home.attendance

/**
 * 출석체크 관련 이벤트
 */
sealed interface AttendanceEvent   {
    /**
     * 출석체크 종료
     */
    object Finish : AttendanceEvent

    /**
     * 보상 더블
     */
    object RewardDouble : AttendanceEvent
}
