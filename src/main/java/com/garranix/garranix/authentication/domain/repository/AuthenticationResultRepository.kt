/*
 * Domain-level contract for checking an authentication result by token, independent of the data
 * layer.
 */
package com.garranix.garranix.authentication.domain.repository

import com.garranix.garranix.authentication.domain.model.AuthenticationResultRequest

interface AuthenticationResultRepository {

    /**
     * Success carries no data; only the Result state matters.
     */
    suspend fun getAuthenticationResult(
        authenticationResultRequest: AuthenticationResultRequest,
    ): Result<Unit>
}
