/*
 * Checks, under Robolectric with a stubbed server, that when a full-screen ad load fails and the
 * listener loads the same unit again, that retry also fails with a server error, so the listener
 * receives exactly two failures.
 */
package com.veldatra.services.fullscreen.ads

import com.garranix.garranix.PlainPhone
import com.garranix.garranix.StartRun
import com.garranix.garranix.stub.server.StubServer
import com.veldatra.ads.Momento
import com.veldatra.services.common.MomentoError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Momento SDK's full-screen ads, loaded from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainPhone.Probes::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class FullScreenAdsManagerTest {

    @Test
    fun aLoadRetriedFromTheFailureCallbackAsksTheServerAgain() = StubServer.use {
        PlainPhone.apply()
        StartRun.signIn()
        val run = StartRun()
        // Ads are loaded only after the SDK reports it is initialized; if that never happens,
        // runUntil returns false and the test fails.
        assertTrue(run.runUntil { Momento.isInitialized() })
        // The stand-in then fails the SDK's ad requests
        StubServer.state.addProperty("momentoRequests", "none")
        // Failures are collected in the order they arrive, and the list's size drives both the
        // single retry and the wait below.
        val errors = ArrayList<MomentoError>()
        MomentoFullScreenAds.setFullScreenAdsListener(object : FullScreenAdsListener {
            override fun onAdLoadFailed(adUnitId: String, error: MomentoError) {
                // The app retries once from the failure it is told of
                errors += error
                // The size check allows only one retry; without it, every failure would start
                // another load and never stop.
                if (errors.size == 1) MomentoFullScreenAds.loadAd(run.top, adUnitId)
            }
            // The other callbacks are not used here and are left empty.
            override fun onAdLoadSuccess(adUnitId: String) {}
            override fun onAdStarted(adUnitId: String) {}
            override fun onAdClicked(adUnitId: String) {}
            override fun onAdCompleted(adUnitId: String) {}
            override fun onAdIncompleted(adUnitId: String) {}
            override fun onAdClosed(adUnitId: String) {}
            override fun onAdShowError(adUnitId: String, error: MomentoError) {}
            override fun onRewardCompleted(adUnitId: String) {}
            override fun onRewardFailed(adUnitId: String, error: MomentoError) {}
        })
        MomentoFullScreenAds.loadAd(run.top, "video-unit")
        // This waits for the retry's failure; if no second error arrives, the test fails.
        assertTrue(run.runUntil { errors.size == 2 })
        // Both entries must equal CODE_SERVER_ERROR, and no third error may have arrived by this
        // point.
        assertEquals(listOf(MomentoError.CODE_SERVER_ERROR, MomentoError.CODE_SERVER_ERROR), errors)
    }
}
