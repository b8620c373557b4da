/*
 * Defines the Retrofit call that reports a token back as the MDL_TKN query parameter, and shares
 * one client that is built on first use.
 */
package com.garranix.garranix.authentication.remote.api

import com.garranix.garranix.api.RetrofitCreator
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthenticationResultApi {

    /**
     * Returning Response<Unit> lets callers check only the HTTP status; no body is parsed.
     */
    @GET("okcert-confirm")
    suspend fun getAuthenticationResult(
        @Query("MDL_TKN") token: String
    ): Response<Unit>

    companion object {

        val instance: AuthenticationResultApi by lazy {
            RetrofitCreator.createAuthenticationResultApi(
                AuthenticationResultApi::class.java
            )
        }
    }
}
