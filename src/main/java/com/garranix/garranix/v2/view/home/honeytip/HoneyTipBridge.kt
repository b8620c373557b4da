/*
 * Exposes one method, fireBaseEvent, to the page's JavaScript. It turns a flat JSON object string
 * into a Bundle and passes it with the event name to GarranixApp.fireBaseEventWithBundle.
 */
package com.garranix.garranix.v2.view.home.honeytip

import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.utils.CLog
import org.json.JSONException
import org.json.JSONObject

class HoneyTipBridge {
    companion object {
        const val GARRANIX_APP_BRIDGE = "__GARRANIX_APP__"
    }

    /**
     * Only top-level String, Int and Double values are copied. For example,
     * {"a":"x","b":3,"c":1.5,"d":true} gives a="x", b=3 and c=1.5, while d is logged and skipped.
     * Nested objects, arrays and JSON null are skipped the same way. An empty or null string gives
     * an empty Bundle.
     */
    private fun parseJsonToBundle(json: String): Bundle {
        if (TextUtils.isEmpty(json)) {
            return Bundle()
        }
        val bundle = Bundle()

        try {
            val jsonObject = JSONObject(json)
            val keyIterator = jsonObject.keys()

            while (keyIterator.hasNext()) {
                val key = keyIterator.next()
                val value = jsonObject[key]

                when (value) {
                    is String ->
                        bundle.putString(key, value)

                    is Int ->
                        bundle.putInt(key, value)

                    is Double ->
                        bundle.putDouble(key, value)

                    else ->
                        CLog.i("Value for key $key not one of [String, Integer, Double]")
                }
            }
        } catch (exception: JSONException) {
            CLog.e("Failed to parse JSON, returning empty Bundle.", exception)

            // Any parse error discards the values collected so far, so the event is still sent but
            // with no parameters.
            return Bundle()
        }

        return bundle
    }

    /**
     * The annotation is what makes this method callable from the page. WebView calls it on its own
     * background thread, not the main thread.
     */
    @JavascriptInterface
    fun fireBaseEvent(name: String, jsonParams: String) {
        // 웹뷰에서 받은 파라미터 -> Bundle로 변환
        CLog.i("fireBaseEvent = $name / $jsonParams")
        val bundle = parseJsonToBundle(jsonParams)
        GarranixApp.fireBaseEventWithBundle(name, bundle)
    }
}
