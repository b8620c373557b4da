/*
 * Declares the remote call that sends token request data and returns the server's token response
 * data wrapped in Result.
 */
package com.garranix.garranix.authentication.data.source.remote

import com.garranix.garranix.authentication.data.model.AuthenticationTokenRequestData
import com.garranix.garranix.authentication.data.model.AuthenticationTokenResponseData

interface AuthenticationTokenRemoteDataSource {

    /**
     * Failures come back as a failed Result instead of being thrown, so callers must check it.
     */
    suspend fun getAuthenticationToken(
        authenticationTokenRequestData: AuthenticationTokenRequestData,
    ): Result<AuthenticationTokenResponseData>
}
