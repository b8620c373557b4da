/*
 * Declares the remote call that checks an authentication result and reports only whether it
 * succeeded, with failure carried inside Result.
 */
package com.garranix.garranix.authentication.data.source.remote

import com.garranix.garranix.authentication.data.model.AuthenticationResultRequestData

interface AuthenticationResultRemoteDataSource {

    /**
     * The Unit payload means callers learn only success or failure.
     */
    suspend fun getAuthenticationResult(
        authenticationResultRequestData: AuthenticationResultRequestData,
    ): Result<Unit>
}
