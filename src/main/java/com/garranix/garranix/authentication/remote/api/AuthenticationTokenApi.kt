/*
 * Defines the Retrofit call that starts authentication from a cause code, site name and site URL,
 * and shares one client that is built on first use.
 */
package com.garranix.garranix.authentication.remote.api

import com.garranix.garranix.authentication.remote.model.AuthenticationTokenResponseDTO
import com.garranix.garranix.api.RetrofitCreator
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthenticationTokenApi {

    /**
     * The DTO is returned directly, so Retrofit raises a non-success status as an exception from
     * this suspend call instead of handing back a Response.
     */
    @GET("ockert-initiate")
    suspend fun getAuthenticationToken(
        @Query("RQST_CAUS_CD") requestCauseCode: String,
        @Query("SITE_NAME") siteName: String,
        @Query("SITE_URL") siteUrl: String
    ): AuthenticationTokenResponseDTO

    companion object {

        val instance: AuthenticationTokenApi by lazy {
            RetrofitCreator.createAuthenticationTokenApi(
                AuthenticationTokenApi::class.java
            )
        }
    }
}
