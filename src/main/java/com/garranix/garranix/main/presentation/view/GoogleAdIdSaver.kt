/*
 * Stores the given ad id string in PrefUtils under the PREF_APP_GOOGLE_AD_ID key.
 */
package com.garranix.garranix.main.presentation.view

import com.garranix.garranix.utils.PrefUtils

object GoogleAdIdSaver : (String) -> Unit {
    override fun invoke(adId: String) {
        PrefUtils["PREF_APP_GOOGLE_AD_ID"] = adId
    }
}
