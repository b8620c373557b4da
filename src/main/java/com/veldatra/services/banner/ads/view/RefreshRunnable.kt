/*
 * Periodic refresh task posted by scheduleRefresh. While the banner is loaded, it requests new
 * data only when the screen is on, then reschedules itself.
 */
package com.veldatra.services.banner.ads.view

import android.content.Context
import android.os.PowerManager
import com.veldatra.services.log.ADLog

internal class RefreshRunnable(private val view: BaseView) : Runnable {
    override fun run() {
        // An unloaded banner ends the cycle, because nothing reschedules it.
        if (!view.isLoaded()) {
            return
        }
        ADLog.entered()
        val powerManager = view.context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isScreenOn) {
            ADLog.i("Banner refresh")
            view.bannerController.loadBanner()
        }
        view.scheduleRefresh()
    }
}
