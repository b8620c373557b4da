/*
 * Lists the debug menu entries as a closed set, and each entry carries its display title. Entries
 * that hold values build their title from those values, while fixed actions are singleton objects.
 */
package com.garranix.garranix.model.debug

sealed class DebugMenu(val title: String) {
    object ChangeServer : DebugMenu("api 서버 변경")
    data class PushId(val pushId: String) : DebugMenu("PUSH_ID : $pushId")
    data class AdId(val adId: String) : DebugMenu("AD_ID : $adId")
    /**
     * For 1080, 1920 and 420 the title reads 해상도 : 1080 * 1920 / 420dpi.
     */
    data class DeviceInfo(val widthPixel: Int, val heightPixel: Int, val densityDpi: Int) : DebugMenu("해상도 : $widthPixel * $heightPixel / ${densityDpi}dpi")
    /**
     * The token stays out of the title.
     */
    data class CopyTokenInfo(val token: String) : DebugMenu("AccessToken 복사하기")
    object WebViewLanding : DebugMenu("입력한 주소로 웹뷰 랜딩")
    object LottoReset : DebugMenu("로또 초기화")
    object SquareBannerOrder : DebugMenu("스퀘어배너 순서설정")
    object SendAlarm : DebugMenu("알람 전송")
    object AttendanceReset : DebugMenu("출석체크 초기화")
    object SetDebugAdvertiseLoadingDelay : DebugMenu("출석체크 광고 대기시간 설정")
    object SetDebugStepCount : DebugMenu("걸음수 조정")
    object ResetFCMTopic : DebugMenu("모든 테스트 토픽 제거")
}
