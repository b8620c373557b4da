/*
 * Callbacks the app implements to follow full-screen ads per ad unit: loading, showing, clicks,
 * completion, closing and reward results, each naming the ad unit, with an error for the failure
 * cases.
 */
package com.veldatra.services.fullscreen.ads

import com.veldatra.services.common.MomentoError

interface FullScreenAdsListener {
    fun onAdLoadSuccess(adUnitId: String)
    fun onAdLoadFailed(adUnitId: String, error: MomentoError)
    fun onAdStarted(adUnitId: String)
    fun onAdClicked(adUnitId: String)
    fun onAdCompleted(adUnitId: String)
    fun onAdIncompleted(adUnitId: String)
    fun onAdClosed(adUnitId: String)
    fun onAdShowError(adUnitId: String, error: MomentoError)
    fun onRewardCompleted(adUnitId: String)
    fun onRewardFailed(adUnitId: String, error: MomentoError)
}
