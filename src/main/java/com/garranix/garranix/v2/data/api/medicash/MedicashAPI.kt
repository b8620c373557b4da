/*
 * Retrofit interface that fetches the user's medicash data from point/medicash as a MedicashDTO.
 */
package com.garranix.garranix.v2.data.api.medicash

import com.garranix.garranix.api.model.medicash.MedicashDTO
import com.garranix.garranix.utils.PrefUtils
import retrofit2.http.GET
import retrofit2.http.Header

interface MedicashAPI {
    /**
     * Unless a token is passed, the access_token header is read at each call from the
     * PREF_USER_TOKEN preference, with an empty-string default.
     */
    @GET("point/medicash")
    suspend fun getMedicash(
        @Header("access_token") accessToken: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String
    ): MedicashDTO
}
