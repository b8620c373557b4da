/*
 * Loads one banner ad and reports the outcome through the OnLoadBannerData callback given at
 * construction. loadBanner checks the advertising id, unit id and size, then passes the unit id
 * and location to RequestAd with a private listener. A successful JSON response becomes a
 * BannerData, which is stored, sent as a debug event and an app log, and then delivered to
 * loadAdSuccess. The setters must be called before loadBanner. After stop(), later loads and
 * successful responses are ignored.
 */
package com.veldatra.services.banner.ads.controller

import android.os.Bundle
import com.google.gson.JsonObject
import com.veldatra.ads.MomentoAdLocation
import com.veldatra.ads.MomentoLogCallback
import com.veldatra.services.banner.ads.model.BannerData
import com.veldatra.services.banner.common.BannerSize
import com.veldatra.services.common.AdResultListener
import com.veldatra.services.common.MomentoError
import com.veldatra.services.common.RequestAd
import com.veldatra.services.log.ADLog
import com.veldatra.services.properties.BrowserProperties
import com.veldatra.services.properties.ClientProperties

class BannerController(private val onLoadBannerData: OnLoadBannerData) {

    /**
     * Both the validation steps in loadBanner and the request listener report to this callback, so
     * each load attempt ends in exactly one of these calls.
     */
    interface OnLoadBannerData {
        fun loadAdSuccess(bannerData: BannerData?)
        fun loadAdFailed(bannerError: MomentoError)
    }

    private var unitId: String? = null
    private var adSize: BannerSize? = null
    /**
     * Once set by stop() this flag is never cleared, so the controller cannot be restarted.
     */
    private var stopped: Boolean = false
    private var logCallback : MomentoLogCallback? = null

    /**
     * Set only on a successful response. Until then it is null, so request_id and dsp in debug and
     * log bundles are null.
     */
    private var bannerData : BannerData? = null
    /**
     * With the default NONE, onDebugEvent passes a null debug category. The value is also handed
     * unchanged to RequestAd and BannerData.
     */
    private var adLocation : MomentoAdLocation = MomentoAdLocation.NONE

    private val resultListener : AdResultListener = object : AdResultListener {
        // A null error is reported as a network failure, so the callback always receives a
        // non-null error.
        override fun getFailure(error: MomentoError?) {
            if (error != null) {
                onLoadBannerData.loadAdFailed(error)
            }else{
                onLoadBannerData.loadAdFailed(MomentoError.INTERNAL_CODE_NETWORK_FAILED)
            }
        }

        override fun getResponse(response: JsonObject) {
            // BannerData throws NullPointerException when a key is missing inside an object that
            // exists. For example, a "data" object without "requestId" ends here as
            // INTERNAL_CODE_RESPONSE_NONE. Other exception types are not caught.
            try {
                this@BannerController.handleResponse(response)
            }catch (e : NullPointerException){
                e.printStackTrace()
                onLoadBannerData.loadAdFailed(MomentoError.INTERNAL_CODE_RESPONSE_NONE)
            }
        }
    }

    private fun handleResponse(response: JsonObject?) {
        ADLog.entered()

        if(stopped) return

        if(response == null){
            onLoadBannerData.loadAdFailed(MomentoError.INTERNAL_CODE_RESPONSE_NONE)
            return
        }
        val data = BannerData(response, adLocation)
        bannerData = data
        // bannerData is assigned first so that the debug event and the app log carry this
        // response's request id and dsp. Both are sent before the success callback runs.
        onDebugEvent("mmt_ad_response", data.toBundle())
        reportMainApp("mmt_ad_response", null, null)
        onLoadBannerData.loadAdSuccess(data)
    }

    fun loadBanner() {
        ADLog.entered()

        if(stopped) return

        // The advertising id is checked first, so a missing id is reported even when the unit id
        // or size is also missing.
        if(ClientProperties.getAdId() == null){
            onLoadBannerData.loadAdFailed(MomentoError.INTERNAL_CODE_NO_GOOGLE_AD_ID)
            return
        }

        if (unitId == null){
            ADLog.e("can't load because you don't put adUnitId.")
            onLoadBannerData.loadAdFailed(MomentoError.INTERNAL_CODE_NO_INPUT_UNIT_ID)
            return
        }

        if(adSize == null){
            ADLog.e("can't load because you don't put bannerSize.")
            onLoadBannerData.loadAdFailed(MomentoError.INTERNAL_CODE_NO_INPUT_AD_SIZE)
            return
        }

        // The ad size is only validated and is not passed to the request. The result arrives
        // through resultListener.
        RequestAd.getInstance().execute(unitId, adLocation, resultListener)
    }
    fun onDebugEvent(eventName: String?, bundle: Bundle?){
        ADLog.entered()

        val debugCategory = when(adLocation){
            MomentoAdLocation.BANNER_MEDIATION  ->  "_med"
            MomentoAdLocation.BANNER            ->  "_rtb"
            else                                ->  null
        }

        // Only timeout events get dsp and request_id added, taken from the last successful
        // response. The caller's bundle is changed in place.
        if(eventName == "mmt_ad_timeout" && bundle != null){
            bundle.putString("dsp", bannerData?.dsp)
            bundle.putString("request_id", bannerData?.requestId?: null)
        }

        logCallback?.onDebugEvent(eventName, bundle, debugCategory)
    }

    fun reportMainApp(eventName: String, msg: String?, uri: String?){
        ADLog.entered()

        // "adm" is included only for impression events. Both the click URL and the error message
        // may be null.
        val intent = Bundle().apply {
            putString("request_id"      , bannerData?.requestId)
            putString("event_name"      , eventName)
            if(eventName == "mmt_ad_impression")
                putString("adm"         , bannerData?.resource)
            putLong("timestamp"         , System.currentTimeMillis())
            putString("browser"         , BrowserProperties.getTargetBrowser())
            putString("browser_version" , BrowserProperties.getTargetBrowserVersionName())
            putString("click_url"       , uri)
            putString("error"           , msg)
            putString("dsp"             , bannerData?.dsp ?: null)
            putString("ifa"             , ClientProperties.getAdId())
        }
        // If no log callback is set, the bundle is built and then dropped.
        logCallback?.onAdLogging(intent, "banner")
    }

    fun setAdLocation(location: MomentoAdLocation) {
        adLocation = location
    }

    fun setAdSize(adSize: BannerSize?) {
        this.adSize = adSize
    }

    fun setLogCallback(logCallback: MomentoLogCallback?) {
        this.logCallback = logCallback
    }

    fun setUnitId(unitId: String?) {
        this.unitId = unitId
    }

    fun stop() {
        stopped = true
    }

}
