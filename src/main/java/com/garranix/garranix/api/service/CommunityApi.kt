/*
 * Declares a Retrofit suspend call that fetches the community token, sending the stored
 * PREF_USER_TOKEN as the access_token header unless a token is passed.
 */
package com.garranix.garranix.api.service

import com.garranix.garranix.api.model.CommunityTokenResult
import com.garranix.garranix.utils.PrefUtils
import retrofit2.http.GET
import retrofit2.http.Header

interface CommunityApi {
    @GET("user/community/token")
    suspend fun getCommunityToken(@Header("access_token") accessToken: String
    = PrefUtils.preferences.getString("PREF_USER_TOKEN", "") as String
    ) : CommunityTokenResult?
}
