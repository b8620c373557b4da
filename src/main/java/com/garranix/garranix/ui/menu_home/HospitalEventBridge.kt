/*
 * Gives a WebView page JavaScript methods: URL and user id calls are passed to the EventListener,
 * while subscription state and personal info come from PrefUtils preferences.
 */
package com.garranix.garranix.ui.menu_home

import android.webkit.JavascriptInterface
import com.garranix.garranix.ui.event.HospitalEventWebViewActivity
import com.garranix.garranix.utils.PrefUtils
import org.json.JSONObject

class HospitalEventBridge(private val eventListener: EventListener) {

    companion object {
        const val BRIDGE_NAME = "__GARRANIX_APP__"
    }

    interface EventListener {
        fun onReceiveUrl(receiveUrl: String?)
        fun onUserId(): String
    }

    /**
     * WebView runs these methods on a background thread, so listener callbacks run there too.
     */
    @JavascriptInterface
    fun sendUrl(url: String?) {
        eventListener.onReceiveUrl(url)
    }

    @JavascriptInterface
    fun getUserId(): String {
        return eventListener.onUserId()
    }

    @JavascriptInterface
    fun getNewHospitalSubscription(): String {
        var state = PrefUtils.preferences.getString("PREF_HOSPITAL_EVENT_TOPIC_SUBSCRIBE", "") as String
        // A missing value is replaced by the OFF state and saved, so later calls read it back.
        if (state.isEmpty()) {
            state = HospitalEventWebViewActivity.TopicState.OFF.state
            PrefUtils.set("PREF_HOSPITAL_EVENT_TOPIC_SUBSCRIBE", state)
        }

        return state
    }

    @JavascriptInterface
    fun getPersonalInfo(): String {
        var birth = PrefUtils.preferences.getString("PREF_USER_BIRTH", "") as String
        // Values longer than 8 characters keep their first 8; shorter ones become empty.
        birth = when {
            birth.isEmpty() -> ""
            birth.length > 8 -> birth.substring(0..7)
            birth.length == 8 -> birth
            else -> ""
        }
        val gender = PrefUtils.preferences.getString("PREF_USER_GENDER", "") as String

        // The "age" key carries the birth string itself, not a computed age.
        return JSONObject(mapOf("age" to birth, "gender" to gender)).toString()
    }

    @JavascriptInterface
    fun getAppVersion(): String {
        return "1.17.14"
    }
}
