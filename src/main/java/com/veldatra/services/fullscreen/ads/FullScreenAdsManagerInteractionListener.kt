/*
 * Binds one FullScreenAdsAdapter to FullScreenAdsManager. Each event method forwards to the
 * manager together with the adapter, so the manager can tell which adapter the event came from.
 * Dismissal is passed on as a close, and showing is passed on as a start.
 */
package com.veldatra.services.fullscreen.ads

import com.veldatra.services.common.MomentoError

public class FullScreenAdsManagerInteractionListener(private val adapter: FullScreenAdsAdapter) {
    public fun onAdClicked() {
        FullScreenAdsManager.handleManagerInteractionAdClicked(adapter)
    }

    public fun onAdCompleted() {
        FullScreenAdsManager.handleManagerInteractionAdCompleted(adapter)
    }

    public fun onAdDismissed() {
        FullScreenAdsManager.handleManagerInteractionAdClosed(adapter)
    }

    public fun onAdFailed(error: MomentoError) {
        FullScreenAdsManager.handleManagerInteractionAdShowError(adapter, error)
    }

    public fun onAdIncompleted() {
        FullScreenAdsManager.handleManagerInteractionAdIncompleted(adapter)
    }

    /**
     * Impressions are not forwarded; the manager learns of a show through onAdShown.
     */
    public fun onAdImpression() {}

    public fun onAdLoaded() {
        FullScreenAdsManager.handleManagerInteractionAdLoaded(adapter)
    }

    public fun onAdLoadedFailed(error: MomentoError) {
        FullScreenAdsManager.handleManagerInteractionAdLoadedFailure(adapter, error)
    }

    public fun onAdShown() {
        FullScreenAdsManager.handleManagerInteractionAdStarted(adapter)
    }
}
