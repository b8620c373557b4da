/*
 * Retrofit PATCH endpoint that sends no body; if the caller passes no token, the access_token
 * header is read from the stored user token on each call.
 */
package com.garranix.garranix.v2.data.api.log

import com.garranix.garranix.utils.PrefUtils
import retrofit2.http.Header
import retrofit2.http.PATCH

interface FirebaseLogAPI {

    @PATCH("firebase-test/first-open-test")
    suspend fun patchLog(
        @Header("access_token")
        token: String = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
    )

}
