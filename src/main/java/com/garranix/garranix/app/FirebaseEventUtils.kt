/*
 * Sends analytics events to Firebase, building a parameter bundle from each event's key-value
 * pairs. The Firebase instance is created on the first logged event, and at that moment the stored
 * user values and the device ID are copied to it. Throttled logging keeps the last send time per
 * tag in a shared map and drops repeats that come within half a second.
 */
package com.garranix.garranix.app

import android.provider.Settings
import androidx.core.os.bundleOf
import com.garranix.garranix.utils.PrefUtils
import com.google.firebase.analytics.FirebaseAnalytics
import splitties.bundle.put

object FirebaseEventUtils {

    /**
     * Later preference changes reach Firebase only if syncUserAnalytics is called again.
     */
    private val analytics by lazy {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(GarranixApp.appContext)
        // 초기화 됐을때 유저정보 셋팅
        syncUserAnalytics(firebaseAnalytics)

        firebaseAnalytics
    }
    /**
     * Nothing here removes entries, so the map keeps one entry for every tag that was ever sent
     * with throttling.
     */
    private val throttleMap: MutableMap<String, Long> by lazy { mutableMapOf<String, Long>() }

    /**
     * Firebase 유저 정보 최신으로 Update
     * prefUtils 에 저장된 값들 사용
     */
    internal fun syncUserAnalytics(firebaseAnalytics: FirebaseAnalytics) {
        // With no stored values, the user ID is set to empty text and the numeric properties to
        // "0".
        firebaseAnalytics.setUserId(PrefUtils.preferences.getString("PREF_USER_CODE", "") as String)
        firebaseAnalytics.setUserProperty("nickName", PrefUtils.preferences.getString("PREF_USER_NAME", "") as String)
        firebaseAnalytics.setUserProperty("email", PrefUtils.preferences.getString("PREF_USER_EMAIL", "") as String)
        firebaseAnalytics.setUserProperty("point", PrefUtils.preferences.getInt("PREF_USER_POINT", 0).toString())
        firebaseAnalytics.setUserProperty("rulletteRemainCnt", PrefUtils.preferences.getInt("PREF_REMAIN_SLOT_COUNT", 0).toString())

        // The device ID is read from the secure settings each time this sync runs.
        Settings.Secure.getString(GarranixApp.appContext.contentResolver, Settings.Secure.ANDROID_ID).let { deviceID ->
            firebaseAnalytics.setUserProperty("deviceID", deviceID)
        }
    }

    fun logFirebaseEvent(event: GarranixFirebaseEvent) {
        // Pairs are added in the order they come, so a repeated key keeps its last value.
        val bundle = bundleOf()
        event.keyValues.forEach { (key, value) ->
            bundle.put(key, value)
        }

        analytics.logEvent(event.tag, bundle)
    }

    /**
     * request 중복을 막기 위함.
     *
     * 같은 태그의 이벤트는 0.5 초 안에 다시 보내지 않는다.
     */
    fun logFirebaseEventWithThrottle(event: GarranixFirebaseEvent) {
        val tag = event.tag

        throttleMap[tag]?.let {
            // For example, a tag last sent at 10,000 ms is dropped at 10,400 ms but sent again at
            // 10,500 ms.
            if (System.currentTimeMillis() - it < 500) {
                return
            }
        }

        // The time is stored only when the event is really sent, so dropped repeats do not extend
        // the window.
        throttleMap[tag] = System.currentTimeMillis()
        logFirebaseEvent(event)
    }
}
