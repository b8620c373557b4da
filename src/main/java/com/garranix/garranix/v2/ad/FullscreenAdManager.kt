/*
 * Wraps the IronSource LevelPlay SDK so that screens can show interstitial and rewarded-video ads
 * through one process-wide singleton. initAd registers the SDK callback objects and starts the ad
 * units that the given type needs. showAd then records the type in currentAdType, picks a show
 * path and logs request events. Every SDK callback reads currentAdType at the moment it fires,
 * then forwards to the single registered FullScreenAdListener or attendance listener and logs
 * Firebase events. initAd must run before showAd, because only the callbacks registered there
 * reach those listeners; a second showAd before the first ad closes makes later callbacks count
 * toward the newer type.
 */
package com.garranix.garranix.v2.ad

import android.app.Activity
import android.os.Bundle
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import java.util.Locale

object FullscreenAdManager {

    /**
     * nickname is the suffix of every analytics event name: AD_TYPE_GAMEN with event "click" gives
     * "ad_click_gamen_IRONSOURCE".
     */
    enum class AdType(val nickname:String) {
        AD_TYPE_DEFAULT("default"),
        AD_TYPE_INTERSTITIAL_ATTENDANCE("luckybox_zero_IRONSOURCE"),
        AD_TYPE_ATTENDANCE("luckybox_IRONSOURCE"),
        AD_TYPE_GAMEN("gamen_IRONSOURCE"),
        AD_TYPE_MOBI("mobi_IRONSOURCE"),
        AD_TYPE_ROULETTE("roulette_IRONSOURCE"),
    }

    /**
     * Each listener field is a single slot, so a set call replaces whatever screen registered
     * before it.
     */
    private var fullscreenAdListener: FullScreenAdListener? = null
    private var debugListener:FullScreenAdDebugListener? = null
    /**
     * Fed by both interstitial readiness and rewarded availability; destroyAd leaves it in place,
     * and only removeFullscreenAttendanceAdListener clears it.
     */
    private var attendanceAdListener: FullScreenAttendanceAdListener? = null
    /**
     * Created only when rewarded init succeeds and Utils.isPerformer() is true; the first rewarded
     * availability or unavailability callback stops it with a Result attribute.
     */
    private var rewardedTrace:Trace? = null
    /**
     * Written by showAd and read by every SDK callback to attribute events; destroyAd resets it to
     * AD_TYPE_DEFAULT.
     */
    private var currentAdType:AdType = AdType.AD_TYPE_DEFAULT

    fun destroyAd() {
        currentAdType = AdType.AD_TYPE_DEFAULT
        fullscreenAdListener = null
        debugListener = null
    }

    /**
     * AD_TYPE_DEFAULT starts both ad units, AD_TYPE_INTERSTITIAL_ATTENDANCE starts only the
     * interstitial unit, and the four rewarded types start only the rewarded unit, each
     * registering just the callbacks for what it starts.
     */
    fun initAd(activity: Activity, adType: AdType) {
        when (adType) {
            AdType.AD_TYPE_DEFAULT -> {
                registerInterstitialListener()
                registerRewardListener()

                CLog.d("IRONSOURCE_TEST","IronSource Initialize")
                IronSource.init(activity, GarranixApp.string(R.string.s_ironsource_ad_id),
                    { logDefaultInitSuccess() }, IronSource.AD_UNIT.INTERSTITIAL,
                    IronSource.AD_UNIT.REWARDED_VIDEO)
                // A load is requested only when no interstitial is already cached, so a ready ad
                // is not fetched again.
                if (!IronSource.isInterstitialReady()) {
                    CLog.d("IRONSOURCE_TEST","Interstitial Advertisement Load")
                    IronSource.loadInterstitial()
                }
            }
            else -> {
                when{
                    adType.isInterstitialType() -> {
                        registerInterstitialListener()
                        IronSource.init(activity, GarranixApp.string(R.string.s_ironsource_ad_id),
                            { logInterstitialInitSuccess() },
                            IronSource.AD_UNIT.INTERSTITIAL
                        )
                        if (!IronSource.isInterstitialReady()) IronSource.loadInterstitial()
                    }
                    else -> {
                        // No explicit load is made for rewarded video; readiness reaches callers
                        // through onAdAvailable and onAdUnavailable.
                        registerRewardListener()
                        IronSource.init(activity, GarranixApp.string(R.string.s_ironsource_ad_id),
                            { initRewardedTrace() },
                            IronSource.AD_UNIT.REWARDED_VIDEO
                        )
                    }
                }
            }
        }
    }

    fun isInterstitialReady() = IronSource.isInterstitialReady()

    fun isRewardedVideoAvailable() = IronSource.isRewardedVideoAvailable()

    fun removeFullscreenAdDebugListener() {
        debugListener = null
    }

    fun removeFullscreenAdListener() {
        fullscreenAdListener = null
    }

    fun removeFullscreenAttendanceAdListener() {
        attendanceAdListener = null
    }

    fun setFullscreenAdDebugListener(listener: FullScreenAdDebugListener) {
        debugListener = listener
    }

    fun setFullscreenAdListener(listener: FullScreenAdListener) {
        fullscreenAdListener = listener
    }

    fun setFullscreenAttendanceAdListener(listener: FullScreenAttendanceAdListener) {
        attendanceAdListener = listener
    }

    /**
     * The "first look" and "request" events are logged after whichever branch ran, including the
     * branch that reports onFailed without showing anything.
     */
    fun showAd(adType: AdType) {
        // Set before any show call so that callbacks raised during the show see this type.
        currentAdType = adType

        val adLabel = getAdLabel(adType)
        when{
            // An interstitial type whose ad is not ready falls through to showRewardedVideo when a
            // rewarded video is available, so that branch is reached by interstitial types as well
            // as rewarded ones. Otherwise the listener is told the show failed.
            adType.isInterstitialType() && IronSource.isInterstitialReady() -> IronSource.showInterstitial(adLabel)
            adType.isInterstitialType() && !IronSource.isRewardedVideoAvailable() -> fullscreenAdListener?.onFailed(adType, null)
            else -> IronSource.showRewardedVideo(adLabel)
        }

        // Uses nickname directly, so AD_TYPE_DEFAULT still produces "ad_first_look_default", while
        // trackAdEvent gives it an empty event name.
        logFirebaseEvent("ad_first_look_${adType.nickname}")
        trackAdEvent(
            adType,
            "request",
            "MED_IRONSRC"
        )
    }

    interface FullScreenAdDebugListener{
        fun onLogged(log:String)
    }

    /**
     * The three-argument onFailed defaults to the two-argument one, so an implementer overriding
     * only onFailed(type, code) still hears about show failures; load failures call the
     * two-argument form directly.
     */
    interface FullScreenAdListener {
        fun onClosed(type: AdType)
        fun onFailed(type: AdType, code: Int?)
        fun onFailed(type: AdType, code: Int?, message: String?) = onFailed(type,code)
        fun onInterstitialShow(network:String) = Unit
        fun onOpened() = Unit
        fun onRewarded(type: AdType, placement: Placement?) = Unit
        fun onRewardShow(network:String) = Unit
    }

    /**
     * onAvailable comes from interstitial onAdReady and rewarded onAdAvailable, onUnavailable only
     * from rewarded onAdUnavailable.
     */
    interface FullScreenAttendanceAdListener {
        fun onAvailable() = Unit
        fun onUnavailable() = Unit
    }

    /**
     * The label is the placement name passed to showInterstitial or showRewardedVideo;
     * AD_TYPE_DEFAULT gets an empty string.
     */
    private fun getAdLabel(adType: AdType):String = when(adType) {
        AdType.AD_TYPE_INTERSTITIAL_ATTENDANCE -> GarranixApp.string(R.string.ironsource_first_attendance)
        AdType.AD_TYPE_ATTENDANCE -> GarranixApp.string(R.string.ironsource_attendance)
        AdType.AD_TYPE_MOBI -> GarranixApp.string(R.string.ironsource_mobi)
        AdType.AD_TYPE_GAMEN -> GarranixApp.string(R.string.ironsource_gamen)
        AdType.AD_TYPE_ROULETTE -> GarranixApp.string(R.string.ironsource_roulette)
        else -> ""
    }

    /**
     * Uppercases in the default locale: "ironSource" becomes "IRONSOURCE", and a null AdInfo or
     * null network becomes "NO_NETWORK".
     */
    private fun AdInfo?.normalizeNetwork():String = this?.adNetwork?.uppercase(Locale.getDefault()) ?: "NO_NETWORK"

    /**
     * The bundle key marks the ad format: interstitial attendance uses "interstitial", the four
     * rewarded types use "rewarded", and "precision" is added only when non-null. AD_TYPE_DEFAULT
     * yields an empty bundle.
     */
    private fun buildEventBundle(adType: AdType, network:String, biding:String?): Bundle = Bundle().apply {
        when(adType){
            AdType.AD_TYPE_INTERSTITIAL_ATTENDANCE -> {
                putString("interstitial", network)
                biding?.let{putString("precision", it)}
            }
            AdType.AD_TYPE_ATTENDANCE,
            AdType.AD_TYPE_GAMEN,
            AdType.AD_TYPE_MOBI,
            AdType.AD_TYPE_ROULETTE -> {
                putString("rewarded", network)
                biding?.let{putString("precision", it)}
            }
            else -> Unit
        }
    }

    /**
     * AD_TYPE_DEFAULT maps to an empty event name; every other type gives "ad_<event>_<nickname>".
     */
    private fun buildEventName(adType:AdType,event:String):String = when(adType){
        AdType.AD_TYPE_INTERSTITIAL_ATTENDANCE,
        AdType.AD_TYPE_ATTENDANCE,
        AdType.AD_TYPE_GAMEN,
        AdType.AD_TYPE_MOBI,
        AdType.AD_TYPE_ROULETTE -> "ad_${event}_${adType.nickname}"
        else -> ""
    }

    private fun logDefaultInitSuccess() {
        CLog.e("IRONSOURCE_INIT","DEFAULT_SUCCESS")
    }

    private fun logInterstitialInitSuccess() {
        CLog.e("IRONSOURCE_INIT","INTERSTITIAL_SUCCESS")
    }

    /**
     * Off the performer path rewardedTrace stays null, and the safe call skips start.
     */
    private fun initRewardedTrace() {
        if(Utils.isPerformer()) rewardedTrace = FirebasePerformance.getInstance().newTrace("ad_ironsource_rewarded")
        rewardedTrace?.start()
        CLog.e("IRONSOURCE_INIT","REWARDED_INIT_SUCCESS")
    }

    // Every type that is not a rewarded-video type is served as an interstitial
    private fun AdType.isInterstitialType() = this != AdType.AD_TYPE_ATTENDANCE && this != AdType.AD_TYPE_GAMEN && this != AdType.AD_TYPE_MOBI && this != AdType.AD_TYPE_ROULETTE
    private fun logFirebaseEvent(event:String) {
        GarranixApp.fireBaseEvent(event)
    }

    /**
     * Each call hands the SDK a new callback object, so calling initAd again re-registers
     * callbacks that read the same shared fields.
     */
    private fun registerInterstitialListener() {
        IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
            override fun onAdClicked(data: AdInfo?) {
                val network = data.normalizeNetwork()
                trackAdEvent(currentAdType, "click", network, data?.precision)
                CLog.d("IronSource: onAdClicked($network)")
            }

            // The next interstitial is queued right after close, so a later showAd can find one
            // ready.
            override fun onAdClosed(data: AdInfo?) {
                fullscreenAdListener?.onClosed(currentAdType)
                CLog.d("IronSource: onAdClosed(${data.normalizeNetwork()})")
                if (!IronSource.isInterstitialReady()) IronSource.loadInterstitial()
            }

            // A load failure that arrives before any showAd, such as one from initAd's load, is
            // reported and tracked under AD_TYPE_DEFAULT.
            override fun onAdLoadFailed(error: IronSourceError?) {
                CLog.d("IRONSOURCE_TEST","Interstitial Advertisement Load Failed")
                fullscreenAdListener?.onFailed(currentAdType, error?.errorCode)
                trackAdEvent(
                    currentAdType,
                    "failed",
                    "MED_IRONSRC"
                )
                CLog.d("IronSource: onAdLoadFailed(${error?.errorCode}): ${error?.errorMessage}")
            }

            // Two impressions go under the same event name: one with the serving network and
            // precision, one with the fixed "MED_IRONSRC" mediator label and no precision.
            override fun onAdOpened(data: AdInfo?) {
                fullscreenAdListener?.onOpened()
                val network = data.normalizeNetwork()
                CLog.d("IronSource: onAdOpened($network)")
                trackAdEvent(
                    currentAdType,
                    "impression",
                    network,
                    data?.precision
                )
                trackAdEvent(
                    currentAdType,
                    "impression",
                    "MED_IRONSRC"
                )
            }

            // Interstitial readiness is reported to the attendance listener as availability too.
            override fun onAdReady(data: AdInfo?) {
                CLog.d("IRONSOURCE_TEST","Interstitial Advertisement Ready")
                CLog.d("IronSource: onAdReady(${data.normalizeNetwork()})")
                attendanceAdListener?.onAvailable()
            }

            override fun onAdShowFailed(error: IronSourceError?, data: AdInfo?) {
                fullscreenAdListener?.onFailed(currentAdType, error?.errorCode, error?.errorMessage)
                val network = data.normalizeNetwork()
                trackAdEvent(
                    currentAdType,
                    "failed",
                    network,
                    data?.precision
                )
                CLog.d("IronSource: onAdShowFailed($network): ${error?.errorMessage}")
            }

            override fun onAdShowSucceeded(data: AdInfo?) {
                val network = data.normalizeNetwork()
                fullscreenAdListener?.onInterstitialShow(network)
                CLog.d("IronSource: onAdShowSucceeded(${data.normalizeNetwork()})")
            }
        })
    }

    private fun registerRewardListener() {
        IronSource.setLevelPlayRewardedVideoListener(object : LevelPlayRewardedVideoListener {
            // The rewarded trace measures time from successful init to the first availability
            // result.
            override fun onAdAvailable(data: AdInfo?) {
                CLog.d("IRONSOURCE_TEST","Reward Advertisement Available")
                attendanceAdListener?.onAvailable()
                rewardedTrace?.let {
                    it.putAttribute("Result", "Available")
                    it.stop()
                }
                CLog.d("IronSource: onAdAvailable(${data.normalizeNetwork()})")
            }

            override fun onAdClicked(placement: Placement?, data: AdInfo?) {
                val network = data.normalizeNetwork()
                CLog.d("IronSource: onAdClicked($network) : $placement")
                trackAdEvent(
                    currentAdType,
                    "click",
                    network,
                    data?.precision
                )
            }

            // Unlike the interstitial close, no reload is requested here.
            override fun onAdClosed(data: AdInfo?) {
                fullscreenAdListener?.onClosed(currentAdType)
                CLog.d("IronSource: onAdClosed(${data.normalizeNetwork()})")
            }

            override fun onAdOpened(data: AdInfo?) {
                val network = data.normalizeNetwork()
                fullscreenAdListener?.onOpened()
                fullscreenAdListener?.onRewardShow(network)
                CLog.d("IronSource: onAdOpened($network)")
                trackAdEvent(
                    currentAdType,
                    "impression",
                    network,
                    data?.precision
                )
                trackAdEvent(
                    currentAdType,
                    "impression",
                    "MED_IRONSRC"
                )
            }

            // Reward delivery is a separate callback from close, so callers get onRewarded and
            // onClosed as two notifications.
            override fun onAdRewarded(placement: Placement?, data: AdInfo?) {
                fullscreenAdListener?.onRewarded(currentAdType, placement)
                CLog.d("IronSource: onAdRewarded(${data.normalizeNetwork()}): $placement")
            }

            override fun onAdShowFailed(error: IronSourceError?, data: AdInfo?) {
                val network = data.normalizeNetwork()
                fullscreenAdListener?.onFailed(currentAdType, error?.errorCode, error?.errorMessage)
                CLog.d("IronSourceRewarded: onAdShowFailed($network){${error?.errorCode}}: ${error?.errorMessage}")
                trackAdEvent(
                    currentAdType,
                    "failed",
                    network,
                    data?.precision
                )
            }

            // Stops the trace with an "Unavailable" result if it was created and no availability
            // callback has stopped it yet.
            override fun onAdUnavailable() {
                CLog.d("IRONSOURCE_TEST","Reward Advertisement UnAvailable")
                attendanceAdListener?.onUnavailable()
                rewardedTrace?.let {
                    it.putAttribute("Result", "Unavailable")
                    it.stop()
                }
                CLog.d("IronSource: onAdUnavailable")
            }
        })
    }

    /**
     * Example: trackAdEvent(AD_TYPE_ROULETTE, "click", "IRONSOURCE", "BID") sends
     * "ad_click_roulette_IRONSOURCE" with the bundle rewarded=IRONSOURCE, precision=BID. When
     * biding is null, the precision key is omitted.
     */
    private fun trackAdEvent(adType: AdType, event: String, network:String, biding:String? = null) {
        GarranixApp.fireBaseEventWithBundle(
            buildEventName(adType,event),
            buildEventBundle(adType, network, biding))
        CLog.e("trackAdEvent::",buildEventName(adType,event) + " || " + network)
    }
}
