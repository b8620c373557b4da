package com.garranix.garranix.benefit.view.vm

/**
 * One-shot navigation events from the point tab; each object names the screen or web view to open.
 */
sealed interface PointEvent {
    // 병원영수증/예약 웹뷰 연결
    data object LoadHospitalReceiptOrReservationWebView: PointEvent

    // 병원 행사 웹뷰로 이동
    data object MoveToHospitalEventWebView: PointEvent

    // 게임 화면 이동
    data object MoveToGameActivity: PointEvent

    // 포인트 탭의 액션 영역 오퍼월 이동
    data object MoveToOfferWallActivity: PointEvent

    // 액션 영역 미션 이동
    data object MoveToMissionActivity: PointEvent

    // 포인트 탭의 액션 영역 초대 이동
    data object MoveToInviteActivity: PointEvent

    // 캐시 리뷰 웹뷰 화면 이동
    data object MoveToCashReviewWebViewActivity: PointEvent

    // 라이브 방송 목록 화면 이동
    data object MoveToLiveBroadcastListWebActivity: PointEvent

    // 용돈 퀴즈 화면 이동
    data object MoveToAllowanceQuizActivity: PointEvent
}
