/*
 * Keeps at most one preloaded AdMob interstitial in process-wide state and shows it once. loadAd
 * starts a request, records the outcome in a Firebase Performance trace, and races it against a
 * coroutine timer whose length comes from preferences. Whichever of the SDK callback or the timer
 * comes first wins, and the other does nothing. A loaded ad counts as stale one hour after it
 * arrived, and both loadAd and showAd drop stale ads. showAd uses up the cached ad, attaches
 * revenue and lifecycle listeners that pass events to the caller's callback and log Firebase
 * events, so callers need to call loadAd before showAd.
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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue.PrecisionType
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.perf.FirebasePerformance
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object InterstitialAdManager {
    /**
     * Only the load timeout timer runs in this scope, and SupervisorJob stops one failed child
     * from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One trace instance is shared by every load: each load starts it, and the first of success,
     * failure or timeout stops it with a Result attribute.
     */
    private val adTrace = FirebasePerformance.getInstance().newTrace("ad_perf_attendance_ADMOB_IV")

    /**
     * Cleared when the ad is shown or found stale, so a non-null value means an ad that has not
     * been shown yet.
     */
    private var loadedAd: InterstitialAd? = null
    /**
     * Set only on a successful load, and null means there is no age to check.
     */
    private var loadedTimeMillis: Long? = null
    /**
     * True while a request is in flight; it blocks duplicate loadAd calls and is reset by success,
     * failure or timeout.
     */
    private var loading = false

    // 저장된 값은 초 단위로 사용된다 (기본 10)
    private fun getAttendanceDelayMillis(): Long =
        PrefUtils.preferences.getLong("PREF_ATTENDANCE_DELAY_TIME_MILLS", 10)

    private fun getAdUnitId(): String {
        return GarranixApp.appContext.getString(R.string.s_admob_production_interstitial_ad_id)
    }

    private fun logEvent(event: GarranixFirebaseEvent) {
        FirebaseEventUtils.logFirebaseEvent(event)
    }

    fun isAdExpired(): Boolean {
        // With no timestamp there is nothing to age, so the ad is reported as not expired.
        val loadedTime = loadedTimeMillis ?: return false
        val elapsedTime = System.currentTimeMillis() - loadedTime
        return elapsedTime >= 1000 * 60 * 60 // 1 시간 (ms)
    }

    fun isAdLoaded(): Boolean {
        // Both checks are needed because a stale ad stays in loadedAd until loadAd or showAd
        // clears it.
        return loadedAd != null && !isAdExpired()
    }

    fun loadAd(
        context: Context,
        onTimeout: () -> Unit,
        interstitialAdLoadCallback: InterstitialAdLoadCallback? = null,
    ) {
        // Drop a stale ad first so the guard below lets a new request through, and
        // loadedTimeMillis is replaced on success.
        if (isAdExpired()) {
            loadedAd = null
        }

        // A repeated call while a request is in flight, or while an ad is cached, returns without
        // calling either callback or onTimeout.
        if (loading || loadedAd != null) {
            return
        }

        loading = true
        // These flags link the SDK callback and the timer: hasTimedOut makes late callbacks return
        // early, and hasResponded makes the timer do nothing.
        var hasTimedOut = false
        var hasResponded = false
        val adRequest = AdRequest.Builder().build()

        adTrace.start()
        InterstitialAd.load(
            context,
            getAdUnitId(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // After a timeout the caller has already received onTimeout, so a late failure
                    // is not reported.
                    if (hasTimedOut) {
                        return
                    }

                    adTrace.putAttribute("Result", "Fail")
                    adTrace.stop()

                    loading = false
                    val errorDescription = "domain: ${adError.domain}" +
                        ", code: ${adError.code}" +
                        ", message: ${adError.message}"
                    toDebugToast("InterstitialAd Load Failed, error: $errorDescription", context)
                    interstitialAdLoadCallback?.onAdFailedToLoad(adError)
                    hasResponded = true

                    logEvent(GarranixFirebaseEvent.InterstitialAdFailedVideo(getAdUnitId(), "LOAD"))
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // A late success is thrown away rather than cached, so loadedAd stays null and
                    // a later loadAd can request again.
                    if (hasTimedOut) {
                        return
                    }

                    adTrace.putAttribute("Result", "Success")
                    adTrace.stop()

                    loadedAd = interstitialAd
                    loadedTimeMillis = System.currentTimeMillis()
                    loading = false
                    toDebugToast("InterstitialAd Loaded", context)
                    interstitialAdLoadCallback?.onAdLoaded(interstitialAd)
                    hasResponded = true

                    logEvent(GarranixFirebaseEvent.InterstitialAdLoadVideo(getAdUnitId()))
                }
            }
        )

        scope.launch {
            // The preference holds seconds, so the default of 10 becomes a 10,000 ms wait here.
            delay(TimeUnit.SECONDS.toMillis(getAttendanceDelayMillis()))
            if (!hasResponded) {
                adTrace.putAttribute("Result", "Timeout")
                adTrace.stop()

                hasTimedOut = true
                // Clearing the flag lets the next loadAd call start a fresh request.
                loading = false

                logEvent(GarranixFirebaseEvent.InterstitialAdTimeoutVideo(getAdUnitId()))
                onTimeout()
            }
        }
    }

    fun showAd(
        activity: Activity,
        onAdNotReady: () -> Unit,
        fullScreenContentCallback: FullScreenContentCallback? = null,
    ) {
        // This local copy keeps this ad instance for the listeners below even after the field is
        // cleared.
        val loadedAd = loadedAd

        if (loadedAd == null) {
            logEvent(GarranixFirebaseEvent.InterstitialAdNotReadyFailedVideo(getAdUnitId()))

            onAdNotReady()
            return
        }

        // An ad loaded more than an hour ago is dropped and reported as not ready instead of being
        // shown.
        if (isAdExpired()) {
            logEvent(GarranixFirebaseEvent.InterstitialAdPreloadFailedVideo(getAdUnitId()))

            this.loadedAd = null
            loadedTimeMillis = null

            onAdNotReady()
            return
        }

        // 광고는 한 번만 보여지도록 표시 전에 비운다.
        this.loadedAd = null
        loadedTimeMillis = null

        // precisionType, valueMicros (Revenue)
        var precisionType = ""
        var valueMicros = ""

        // The first-look and request events are logged before show is called.
        logEvent(GarranixFirebaseEvent.InterstitialAdFirstLookVideo(getAdUnitId()))

        logEvent(GarranixFirebaseEvent.InterstitialAdRequestVideo(getAdUnitId()))

        // The captured vars are updated here so that later click events carry the latest revenue
        // values.
        loadedAd.onPaidEventListener = OnPaidEventListener { adValue ->
            precisionType = when (adValue.precisionType) {
                // Any precision value outside these four maps to an empty string.
                PrecisionType.UNKNOWN -> "UNKNOWN"
                PrecisionType.ESTIMATED -> "ESTIMATED"
                PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
                PrecisionType.PRECISE -> "PRECISE"
                else -> null
            } ?: ""

            // Micros are divided into currency units as a Float string, so 1,500,000 micros
            // becomes "1.5".
            valueMicros = adValue.valueMicros.div(1000000f).toString()

            logEvent(
                GarranixFirebaseEvent.InterstitialAdOnPaidVideo(
                    getAdUnitId(),
                    loadedAd.responseInfo.mediationAdapterClassName.orEmpty(),
                    precisionType,
                    valueMicros
                )
            )
        }

        loadedAd.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                // The click event uses whatever revenue values onPaid has set, or empty strings if
                // none has arrived yet.
                override fun onAdClicked() {
                    fullScreenContentCallback?.onAdClicked()
                    logEvent(
                        GarranixFirebaseEvent.InterstitialAdClickVideo(
                            getAdUnitId(),
                            loadedAd.responseInfo.mediationAdapterClassName.orEmpty(),
                            precisionType,
                            valueMicros
                        )
                    )
                }

                override fun onAdDismissedFullScreenContent() {
                    fullScreenContentCallback?.onAdDismissedFullScreenContent()
                }

                // The DISPLAY tag separates show failures from the LOAD failures logged during
                // loading.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    fullScreenContentCallback?.onAdFailedToShowFullScreenContent(adError)

                    logEvent(
                        GarranixFirebaseEvent.InterstitialAdFailedVideo(
                            getAdUnitId(),
                            "DISPLAY"
                        )
                    )
                }

                // The impression is only logged and is not passed on to the caller's callback.
                override fun onAdImpression() {
                    logEvent(GarranixFirebaseEvent.InterstitialAdImpressionVideo(getAdUnitId()))
                }

                override fun onAdShowedFullScreenContent() {
                    fullScreenContentCallback?.onAdShowedFullScreenContent()
                }
            }

        // The listeners are assigned before show so they are already attached when the ad's events
        // fire.
        loadedAd.show(activity)
    }
}
