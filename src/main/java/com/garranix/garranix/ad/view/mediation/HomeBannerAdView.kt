/*
 * Fetches the home banner mediation settings, builds an ordered list of ad candidates from them,
 * and passes that list to MediationAdvertise.getAdView, which reports progress through a listener;
 * the chosen ad's view then becomes this layout's only child. homeBannerData and currentAdType
 * persist across loadAd calls: cached data skips refetching, and currentAdType drives the Momento
 * display delay and the BizBoard touch click logging. Event logging goes through logFunction, so
 * setAddLogFunction must run before loadAd for events to be recorded.
 */
package com.garranix.garranix.ad.view.mediation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.garranix.garranix.ad.HomeBannerAdType
import com.garranix.garranix.ad.MediationAdType
import com.garranix.garranix.ad.MediationAdvertise
import com.garranix.garranix.ad.view.homebanner.KakaoBizBoardHomeBannerAd
import com.garranix.garranix.ad.view.homebanner.MomentoHomeBannerAd
import com.garranix.garranix.ad.view.homebanner.NaverPowerLinkHomeBannerAd
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.usecase.advertise.FetchHomeBannerMediationUseCase
import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerData
import kotlinx.coroutines.delay
import kr.co.belvolin.logger.StupidLog

class HomeBannerAdView : FrameLayout {

    private var logFunction: ((String) -> Unit)? = null
    private val fetchUseCase = FetchHomeBannerMediationUseCase()

    /**
     * Cached across loadAd calls; a failed fetch leaves it null, so the next loadAd fetches again.
     */
    private var homeBannerData: HomeBannerData? = null
    /**
     * Only the Naver power link ad's preventLoadAd callback sets this to true; nothing in this
     * class reads it.
     */
    var isPreventLoadAd: Boolean = false
    /**
     * Set by onSuccessLoad to the type of the ad that loaded last, and read by the display delay
     * and touch handling.
     */
    private var currentAdType: MediationAdType? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Holds the view swap for 1000 ms only when the last successful load was a Momento ad.
     */
    private suspend fun delayBeforeShowingMomentoAd() {
        if (currentAdType == HomeBannerAdType.MOMENTO) delay(1000)
    }

    private fun makeAdList(
        homeBannerData: HomeBannerData?,
    ): List<MediationAdvertise.MediationAd>? {
        if (homeBannerData == null) return null

        // Builds one ad per adOrder entry, in the same order, so a repeated type yields two
        // instances and an empty adOrder yields an empty list.
        return homeBannerData.adOrder.map {
            when (it) {
                HomeBannerAdType.MOMENTO -> {
                    MomentoHomeBannerAd(this@HomeBannerAdView, homeBannerData.momentoTimeout)

                }

                HomeBannerAdType.BIZBOARD -> {
                    KakaoBizBoardHomeBannerAd(this@HomeBannerAdView, homeBannerData.adPopcornTimeout)
                }

                HomeBannerAdType.NAVER_POWER_LINK -> {
                    // Besides the normal listener events, this ad can set isPreventLoadAd and log
                    // a separate click event ending in "_unique".
                    NaverPowerLinkHomeBannerAd(
                        this@HomeBannerAdView,
                        homeBannerData.naverPowerLinkTimeout,
                        preventLoadAd = {
                            isPreventLoadAd = true
                        },
                        uniqueClickEvent = {
                            logFunction?.invoke("ad_click_home_${HomeBannerAdType.NAVER_POWER_LINK.name}_unique")
                        },
                    )

                }
            }
        }
    }

    private fun setAdView(ad: MediationAdvertise.MediationAd) {
        // Clearing first keeps at most one ad view attached, so each successful loadAd replaces
        // the previous banner.
        this.removeAllViews()
        this.addView(ad.adView)
    }

    suspend fun loadAd() {

        // 1. 홈 배너 광고 리스트 호출
        if (homeBannerData == null) {
            val homeBannerDataResult = fetchUseCase()
            homeBannerData = homeBannerDataResult.getOrNull()
        }

        // 2. 배너 리스트 만들기
        val adList = makeAdList(
            homeBannerData,
        )

        // Returns without logging or touching the view when the fetch failed or adOrder is empty.
        if (adList.isNullOrEmpty()) return

        // Logged for the first ad in order before any load attempt, using the type's string form
        // rather than adName.
        logFunction?.invoke("ad_first_look_home_${adList.first().adType}")

        val adListener = object : MediationAdvertise.MediationAdListener {
            override fun onTryLoad(adType: MediationAdType) {
                logFunction?.invoke("ad_request_home_${adType.adName}")
            }

            override fun onSuccessLoad(adType: MediationAdType) {
                currentAdType = adType
                logFunction?.invoke("ad_impression_home_${adType}")
            }

            override fun onTimeout(adType: MediationAdType, errorMessage: String?) {
                logFunction?.invoke("ad_timeout_home_${adType.adName}")
                StupidLog.error("${adType.adName} 홈배너 광고 로드 실패: $errorMessage")
            }

            override fun onLoadFailed(adType: MediationAdType, errorMessage: String?) {
                logFunction?.invoke("ad_failed_home_${adType.adName}")
                StupidLog.error("${adType.adName} 홈배너 광고 로드 실패: $errorMessage")
            }

            override fun onAdClicked(adType: MediationAdType) {
                logFunction?.invoke("ad_click_home_${adType.adName}")
            }
        }

        // onSuccess is inline, so the suspending delay can run inside it; the delay applies only
        // if onSuccessLoad has already recorded a Momento type.
        MediationAdvertise.getAdView(adList, adListener).onSuccess {
            delayBeforeShowingMomentoAd()
            setAdView(it)
        }.onFailure {
            logFunction?.invoke("ad_failed_home_ALL")
            StupidLog.error("모든 홈배너 광고 로드 실패")
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // An ACTION_UP inside this view counts as a click: with width 360 and height 100, an up at
        // (120, 40) is logged and one at (120, 140) is not.
        if (currentAdType == HomeBannerAdType.BIZBOARD) {
            event?.run {
                if (action == MotionEvent.ACTION_UP) {
                    val x = x
                    val y = y
                    if (0f <= x && x <= width && 0f <= y && y <= height) {
                        logFunction?.invoke("ad_click_home_${currentAdType}")
                    }
                }
            }
        }
        // Returning false never intercepts, so the child ad view still receives every touch.
        return false
    }

    fun setAddLogFunction(sendDebugLogMessage: (String) -> Unit) {
        // Messages go to GarranixApp.fireBaseEvent. Until this is called, logFunction is null and
        // every log call is skipped.
        logFunction = { message: String -> GarranixApp.fireBaseEvent(message) }
    }
}
