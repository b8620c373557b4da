/*
 * Hands Xarvis its settings for the current user: the package name as media id, the stored user id
 * and advertising id, and the OS release.
 */
package com.garranix.garranix.v2.ad

import android.app.Activity
import android.os.Build
import com.garranix.garranix.utils.PrefUtils
import kr.evtano.xarvis.v2.Xarvis
import kr.evtano.xarvis.v2.common.data.Setting

/**
 * Sets up the Xarvis offerwall for the signed-in user before its fragment is requested.
 */
object OfferWallManager {
    fun initXarvisAd(activity: Activity) {
        // Missing preference keys give empty strings rather than null.
        Xarvis.setProperties(
            Setting(
                mediaUUID = activity.packageName,
                mediaUserId = PrefUtils.preferences.getString("PREF_USER_ID", "") as String,
                adid = PrefUtils.preferences.getString("PREF_APP_GOOGLE_AD_ID", "") as String,
                platform = "android",
                platformVersion = Build.VERSION.RELEASE
            )
        )
    }
}
