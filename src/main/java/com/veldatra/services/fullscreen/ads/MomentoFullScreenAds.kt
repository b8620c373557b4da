/*
 * Public entry point for full-screen ads: each static method passes its arguments straight to
 * FullScreenAdsManager, and @JvmStatic lets Java callers call them on the class without INSTANCE.
 */
package com.veldatra.services.fullscreen.ads

import android.content.Context

public object MomentoFullScreenAds {
    @JvmStatic
    public fun hasAd(adUnitId: String): Boolean {
        return FullScreenAdsManager.hasAd(adUnitId)
    }

    @JvmStatic
    public fun loadAd(context: Context, adUnitId: String) {
        FullScreenAdsManager.loadAd(context, adUnitId)
    }

    @JvmStatic
    public fun setFullScreenAdsListener(fullScreenAdsListener: FullScreenAdsListener?) {
        FullScreenAdsManager.setFullScreenAdsListener(fullScreenAdsListener)
    }

    @JvmStatic
    public fun showAd(adUnitId: String) {
        FullScreenAdsManager.showAd(adUnitId)
    }
}
