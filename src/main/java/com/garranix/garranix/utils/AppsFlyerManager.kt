/*
 * Sends named analytics events to the AppsFlyer SDK with the application context. The companion
 * holds the event names and a helper that builds the values map.
 */
package com.garranix.garranix.utils

import com.appsflyer.AppsFlyerLib
import com.garranix.garranix.app.GarranixApp

class AppsFlyerManager {

    // apps flyer event
    companion object {
        const val AF_SIGN_UP_EVENT = "sign_up"
        const val AF_SIGN_IN_EVENT = "login"
        const val AF_FIRST_OPEN_EVENT = "first_open"
        const val AF_RECOMMEND_INPUT_EVENT = "recomm"
        const val AF_GET_FIRST_LOTTO_EVENT = "first_lottery"

        /**
         * If two pairs share a key, the later one overwrites the earlier one.
         */
        fun paramsToMap(vararg params: Pair<String, Any>): Map<String, Any> = hashMapOf(*params)
    }

    // apps flyer event
    fun logEvent(eventName: String, eventValues: Map<String, Any> = emptyMap()) {
        AppsFlyerLib.getInstance().logEvent(GarranixApp.appContext, eventName, eventValues, null)
    }
}
