package com.garranix.garranix.ad.mediation

import android.view.View

/**
 * Each ad source implements this; the view calls createAdView before loadAd, and loadAd must
 * finish within loadTimeoutMillis.
 */
interface MediationAd {
    /**
     * 광고 단위의 고유 타입
     */
    val adType: MediationAdType

    /**
     * 광고 애드뷰
     */
    val adView: View?

    /**
     * 광고 이벤트 리스너
     */
    val adListener: MediationAdEventListener
    /**
     * 광고 로딩 타임아웃 시간 (ms)
     */

    val loadTimeoutMillis: Long

    /**
     * ADIM 레이아웃에 추가될 광고 뷰 생성
     */
    fun createAdView(): View

    /**
     * 광고 로딩
     */
    suspend fun loadAd()

    /**
     * Lifecycle 대응
     */
    fun onResume() { }

    fun onPause() { }

    fun onDestroy() { }

    /**
     * 광고 impression 기록
     */
    fun onAdImpression() { }
}
