/*
 * Accumulates countdown time for a close button by adding one repeat interval on each handler
 * tick.
 */
package com.veldatra.services.fullscreen.common

import android.os.Handler

import com.veldatra.services.fullscreen.ads.controller.FullScreenAdsController

class CloseButtonCountdownRunnable(
    videoAdsController: FullScreenAdsController,
    handler: Handler
) : RepeatingHandlerRunnable(handler) {

    private val adsController: FullScreenAdsController = videoAdsController

    private var elapsedMillis: Long = 0L


    override fun doWork() {
        // This counts scheduled intervals, not measured time: after startRepeating(100), the first
        // run is immediate and already reads 100.
        elapsedMillis += updateIntervalMillis
    }
}
