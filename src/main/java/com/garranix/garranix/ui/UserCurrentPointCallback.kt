/*
 * Retrofit callback that saves the current point from a response to preferences, then sends a
 * point-refresh event on the event bus. Exceptions raised while doing so are logged and reported
 * to Crashlytics. Request failures are ignored.
 */
package com.garranix.garranix.ui

import com.garranix.garranix.api.model.PointResult
import com.garranix.garranix.model.event.GarranixEventData
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.GarranixEventBus
import com.garranix.garranix.utils.PrefUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserCurrentPointCallback : Callback<PointResult> {
    override fun onResponse(call: Call<PointResult>, response: Response<PointResult>) {
        try {
            // If the body, result or point is missing, the method returns early, so neither the
            // preference nor the event is touched.
            val currentPoint = response.body()?.result?.currentPoint ?: return

            PrefUtils.set("PREF_USER_POINT", currentPoint)
            GarranixEventBus.sendEvent(GarranixEventData("EVENT_REFRESH_POINT", null))
        } catch (ex: Exception) {
            CLog.saveLog("updateLocalPoint error : ${ex.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onFailure(call: Call<PointResult>, t: Throwable) {
        // no-op
    }
}
