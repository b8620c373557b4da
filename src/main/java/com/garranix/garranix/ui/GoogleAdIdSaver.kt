/*
 * A function object that stores the given ad id in preferences.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.utils.PrefUtils

object GoogleAdIdSaver : (String) -> Unit {
    override fun invoke(adId: String) {
        PrefUtils.set("PREF_APP_GOOGLE_AD_ID", adId)
    }
}
