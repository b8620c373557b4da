/*
 * Turns the tag of a failed square analytics event into a coarse Firebase event name. The logger
 * sets the same user id and properties as GarranixApp's helpers and then logs
 * "error_square_<kind>_<network>".
 */
package com.garranix.garranix.app

import android.os.Bundle
import android.provider.Settings
import com.garranix.garranix.utils.PrefUtils
import com.google.firebase.analytics.FirebaseAnalytics

internal class SquareErrorLogger(private val event : String) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        val fba = FirebaseAnalytics.getInstance(GarranixApp.appContext)
        fba.setUserId(PrefUtils["PREF_USER_CODE", ""])
        fba.setUserProperty("nickName", PrefUtils["PREF_USER_NAME", ""])
        fba.setUserProperty("email", PrefUtils["PREF_USER_EMAIL", ""])
        fba.setUserProperty("point", PrefUtils["PREF_USER_POINT", 0].toString())
        fba.setUserProperty("rulletteRemainCnt", PrefUtils["PREF_REMAIN_SLOT_COUNT", 0].toString())
        fba.setUserProperty("deviceID", Settings.Secure.getString(GarranixApp.appContext.contentResolver, Settings.Secure.ANDROID_ID))
        // The first matching substring wins, and "empty" remains when nothing matches. For
        // example, "square_timeout_MOMENTO_LOW" yields "timeout".
        var err = "empty"
        if(event.contains("first_look"))
            err = "first_look"
        else if(event.contains("impression"))
            err = "impression"
        else if(event.contains("timeout"))
            err = "timeout"
        else if(event.contains("request"))
            err = "request"
        else if(event.contains("click"))
            err = "click"
        else if(event.contains("failed"))
            err = "failed"

        var adNetwork = "empty"
        if(event.contains("IDLE")){
            adNetwork = "IDLE"
        }else if(event.contains("ADPIE")){
            adNetwork = "ADPIE"
        }else if(event.contains("EXELBID")){
            adNetwork = "EXELBID"
        }else if(event.contains("MOMENTO_LOW")){
            adNetwork = "MOMENTO_LOW"
        }else if(event.contains("MOMENTO")){
            adNetwork = "MOMENTO"
        }else if(event.contains("COUPANG")){
            adNetwork = "COUPANG"
        }
        fba.logEvent("error_square_${err}_$adNetwork", Bundle())
    }
}
