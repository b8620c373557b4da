/*
 * Callbacks for reporting mediation progress per ad unit: first call, load start, success,
 * failures, timeouts, clicks and impressions, plus one signal when every ad unit failed.
 */
package com.garranix.garranix.ad.mediation

import kotlin.reflect.KClass

interface MediationAdEventListener {


    fun onAllAdLoadFailed(adType: KClass<out MediationAdType>)

    fun onAdFirstCalled(adType: MediationAdType)

    fun onAdLoadStart(adType: MediationAdType)

    fun onAdLoadFailed(adType: MediationAdType, errorCode: String, errorMessage: String)

    fun onAdLoadTimeoutFailed(adType: MediationAdType, errorMessage: String?)

    fun onAdClicked(adType: MediationAdType)

    fun onAdSuccessLoad(adType: MediationAdType)

    fun onAdImpression(adType: MediationAdType)
}
