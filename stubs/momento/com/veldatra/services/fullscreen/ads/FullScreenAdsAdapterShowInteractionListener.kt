// Stand-in for the Momento ad SDK's listener of a showing full-screen ad.
package com.veldatra.services.fullscreen.ads

import com.veldatra.services.common.MomentoError

interface FullScreenAdsAdapterShowInteractionListener {
    fun onAdFailed(error: MomentoError)
    fun onAdDismissed()
    fun onAdShown()
    fun onAdImpression()
    fun onAdClicked()
    fun onAdCompleted()
    fun onAdIncompleted()
}
