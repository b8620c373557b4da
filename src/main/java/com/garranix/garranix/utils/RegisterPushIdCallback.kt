/*
 * Retrofit callback for a user-update request that sets a preference flag marking the push ID as
 * registered once the response returns a non-empty pushId.
 */
package com.garranix.garranix.utils

import com.garranix.garranix.api.model.UserUpdateResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterPushIdCallback : Callback<UserUpdateResult> {
    override fun onResponse(call: Call<UserUpdateResult>, response: Response<UserUpdateResult>) {
        try {
            // A null body, a null result, or an empty or null pushId leaves the flag unchanged,
            // and any exception is sent to Crashlytics.
            if (response.body()?.result != null) {
                val pushId = response.body()?.result?.pushId
                if (!pushId.isNullOrEmpty()) {
                    PrefUtils.set("PREF_USER_PUSH_ID_REGISTERED", true)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Network failures are ignored, so the flag keeps its earlier value.
     */
    override fun onFailure(call: Call<UserUpdateResult>, t: Throwable) {
    }
}
