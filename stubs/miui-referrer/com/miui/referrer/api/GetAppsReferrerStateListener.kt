// Stand-in for the MIUI GetApps install-referrer library (com.miui.referrer), which AppsFlyer calls when present.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
