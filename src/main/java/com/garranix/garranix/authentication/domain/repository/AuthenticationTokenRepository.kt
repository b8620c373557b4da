/*
 * Domain-level contract for obtaining an authentication token from a domain request.
 */
package com.garranix.garranix.authentication.domain.repository

interface AuthenticationTokenRepository {

    /**
     * Failures arrive as a failed Result rather than an exception.
     */
    suspend fun getAuthenticationToken(
        authenticationTokenRequest: com.garranix.garranix.authentication.domain.model.AuthenticationTokenRequest,
    ): Result<com.garranix.garranix.authentication.domain.model.AuthenticationTokenResponse>
}
