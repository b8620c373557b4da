/*
 * Keeps at most one AdMob rewarded ad in memory, loads it on request, shows it once, and logs each
 * stage to Firebase while a Performance trace times the load. loadAd sets isLoading and sends the
 * request. An IO-dispatcher coroutine then waits a preference-controlled number of seconds and, if
 * no response has come, marks the load timed out so a late callback is ignored. showAd clears the
 * stored ad before showing it, and it drops any ad older than one hour.
 */
package com.garranix.garranix.ad.fullscreen

import android.app.Activity
import android.content.Context
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.app.GarranixFirebaseEvent
import com.garranix.garranix.app.FirebaseEventUtils
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.utils.toDebugToast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.perf.FirebasePerformance
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

object RewardedAdManager {
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, and isAdExpired compares with >=, so an ad exactly one hour
     * old already counts as expired.
     */
    private const val AD_EXPIRATION_TIME_MS: Long = 60 * 60 * 1000 // 1시간
    private var loadedAd: RewardedAd? = null
    /**
     * Set only in onAdLoaded and cleared in showAd; when it is null, isAdExpired reports not
     * expired.
     */
    private var loadedTimeMillis: Long? = null
    /**
     * Blocks overlapping loads and is cleared by whichever of failure, success or timeout reports
     * first.
     */
    private var isLoading = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A single trace serves every load; each outcome puts a Result attribute of Fail, Success or
     * Timeout before stopping it.
     */
    private val adTrace = FirebasePerformance.getInstance().newTrace("ad_perf_attendance_ADMOB_RV")

    // 저장된 값은 초 단위로 사용된다
    internal fun getAttendanceDelayMillis(): Long =
        PrefUtils.preferences.getLong("PREF_ATTENDANCE_DELAY_TIME_MILLS", 10L)

    /**
     * Any other precision value yields null, which onPaidEvent turns into an empty string.
     */
    private fun getPrecisionName(adValue: AdValue) = when (adValue.precisionType) {
        AdValue.PrecisionType.UNKNOWN -> "UNKNOWN"
        AdValue.PrecisionType.ESTIMATED -> "ESTIMATED"
        AdValue.PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
        AdValue.PrecisionType.PRECISE -> "PRECISE"
        else -> null
    }

    internal fun getAdUnitId(): String = GarranixApp.appContext.getString(R.string.s_admob_production_rewarded_ad_id)

    internal fun logEvent(event: GarranixFirebaseEvent) {
        FirebaseEventUtils.logFirebaseEvent(event)
    }

    /**
     * Writes into the two Ref holders so the click callback in showAd can report the same
     * precision and price the paid event delivered.
     */
    private fun onPaidEvent(
        precision: Ref.ObjectRef<String>,
        price: Ref.ObjectRef<String>,
        loadedRewardedAd: RewardedAd,
        adValue: AdValue,
    ) {
        precision.element = getPrecisionName(adValue) ?: ""
        // valueMicros is in millionths of the currency unit, so 1,500,000 becomes 1.5f and is
        // stored as "1.5".
        price.element = (adValue.valueMicros / 1_000_000f).toString()
        logEvent(
            GarranixFirebaseEvent.RewardedAdOnPaidVideo(
                getAdUnitId(),
                loadedRewardedAd.responseInfo.mediationAdapterClassName ?: "",
                precision.element,
                price.element
            )
        )
    }

    private fun onUserEarnedReward(item: RewardItem) {
    }

    fun isAdExpired(): Boolean {
        val lastLoadTime = loadedTimeMillis ?: return false // 로딩 시각이 없으면 만료되지 않은 것으로 본다
        // Example: an ad loaded at 0 and checked at 3,600,000 equals the limit, so this returns
        // true.
        return System.currentTimeMillis() - lastLoadTime >= AD_EXPIRATION_TIME_MS
    }

    fun isAdLoaded(): Boolean {
        return loadedAd != null && !isAdExpired()
    }

    fun loadAd(
        context: Context, onTimeout: () -> Unit,
        rewardedAdLoadCallback: RewardedAdLoadCallback? = null,
    ) {
        // Only loadedAd is cleared here; loadedTimeMillis keeps the old time until a later
        // successful load replaces it.
        if (isAdExpired()) {
            // 만료된 광고가 있으면 리셋
            loadedAd = null
        }

        // In this case neither onTimeout nor rewardedAdLoadCallback is ever invoked.
        if (isLoading || loadedAd != null) return

        isLoading = true
        // The load callback and the timeout coroutine share these flags. isTimedOut turns late SDK
        // responses into no-ops, and isAdLoaded tells the coroutine that a response has already
        // arrived.
        var isTimedOut = false
        var isAdLoaded = false

        val adRequest = AdRequest.Builder().build()
        adTrace.start()
        RewardedAd.load(
            context,
            getAdUnitId(),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (isTimedOut) return // 시간 초과 후 도착한 응답이면 무시
                    adTrace.putAttribute("Result", "Fail")
                    adTrace.stop()
                    isLoading = false
                    toDebugToast(
                        "RewardedAd Load Failed, error: " +
                            "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}",
                        context
                    )
                    rewardedAdLoadCallback?.onAdFailedToLoad(adError)
                    // Also set on failure, so the timeout coroutine treats any response as arrival
                    // and skips onTimeout.
                    isAdLoaded = true
                    logEvent(GarranixFirebaseEvent.RewardedAdFailedVideo(getAdUnitId(), "LOAD"))
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    if (isTimedOut) return // 시간 초과 후 도착한 응답이면 무시
                    adTrace.putAttribute("Result", "Success")
                    adTrace.stop()
                    loadedAd = ad
                    loadedTimeMillis = System.currentTimeMillis()
                    isLoading = false
                    toDebugToast("RewardedAd Loaded", context)
                    rewardedAdLoadCallback?.onAdLoaded(ad)
                    isAdLoaded = true
                    logEvent(GarranixFirebaseEvent.RewardedAdLoadVideo(getAdUnitId()))
                }
            })

        // 타임아웃 처리
        scope.launch {
            // The stored value goes through TimeUnit.SECONDS, so the default 10 waits 10,000 ms;
            // onTimeout then runs on the IO dispatcher.
            delay(TimeUnit.SECONDS.toMillis(getAttendanceDelayMillis()))
            if (!isAdLoaded) {
                adTrace.putAttribute("Result", "Timeout")
                adTrace.stop()
                isTimedOut = true
                isLoading = false
                logEvent(GarranixFirebaseEvent.RewardedAdTimeoutVideo(getAdUnitId()))
                onTimeout()
            }
        }
    }

    fun showAd(
        activity: Activity,
        onAdNotReady: () -> Unit,
        fullScreenContentCallback: FullScreenContentCallback? = null
    ) {
        // Copied into a local so the callbacks below keep referring to this ad after loadedAd is
        // cleared.
        val loadedRewardedAd = loadedAd
        if (loadedRewardedAd == null) {
            logEvent(GarranixFirebaseEvent.RewardedAdNotReadyFailedVideo(getAdUnitId()))
            onAdNotReady() // 광고 없으면 바로 다음 로직 진행
            return
        }

        // 광고 만료 확인
        if (isAdExpired()) {
            // Both fields are reset so the next loadAd starts a fresh request.
            logEvent(GarranixFirebaseEvent.RewardedAdPreloadFailedVideo(getAdUnitId()))
            loadedAd = null
            loadedTimeMillis = null
            onAdNotReady() // 만료된 광고는 사용하지 않음
            return
        }

        // 광고 사용 후 리셋
        loadedAd = null
        // Cleared before show, so loadAd can request a new ad while this one is on screen, and a
        // second showAd gets onAdNotReady.
        loadedTimeMillis = null

        // The paid listener and click callback share these holders; a click before any paid event
        // reports empty strings.
        val precision: Ref.ObjectRef<String> = Ref.ObjectRef()
        precision.element = ""
        val price: Ref.ObjectRef<String> = Ref.ObjectRef()
        price.element = ""

        logEvent(GarranixFirebaseEvent.RewardedAdFirstLookVideo(getAdUnitId()))
        logEvent(GarranixFirebaseEvent.RewardedAdRequestVideo(getAdUnitId()))

        loadedRewardedAd.onPaidEventListener = OnPaidEventListener { adValue ->
            onPaidEvent(precision, price, loadedRewardedAd, adValue)
        }

        // Show, click, failure and dismiss are forwarded to the caller; the impression is only
        // logged.
        loadedRewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                fullScreenContentCallback?.onAdShowedFullScreenContent()
            }

            override fun onAdImpression() {
                logEvent(GarranixFirebaseEvent.RewardedAdImpressionVideo(getAdUnitId()))
            }

            override fun onAdClicked() {
                fullScreenContentCallback?.onAdClicked()
                logEvent(
                    GarranixFirebaseEvent.RewardedAdClickVideo(
                        getAdUnitId(), loadedRewardedAd.responseInfo.mediationAdapterClassName ?: "",
                        precision.element, price.element
                    )
                )
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                fullScreenContentCallback?.onAdFailedToShowFullScreenContent(adError)
                // Uses the same event as a load failure, but tagged "DISPLAY" instead of "LOAD".
                logEvent(GarranixFirebaseEvent.RewardedAdFailedVideo(getAdUnitId(), "DISPLAY"))
            }

            override fun onAdDismissedFullScreenContent() {
                fullScreenContentCallback?.onAdDismissedFullScreenContent()
            }
        }

        loadedRewardedAd.show(activity) { item ->
            onUserEarnedReward(item)
        }
    }
}
