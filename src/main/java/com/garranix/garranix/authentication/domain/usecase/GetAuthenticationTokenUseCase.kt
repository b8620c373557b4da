/*
 * Builds an AuthenticationTokenRequest from a request cause code and asks a lazily created
 * AuthenticationTokenRepositoryImpl for the token, handing back its Result of
 * AuthenticationTokenResponse as is.
 */
package com.garranix.garranix.authentication.domain.usecase

import com.garranix.garranix.authentication.data.repository.AuthenticationTokenRepositoryImpl
import com.garranix.garranix.authentication.domain.model.AuthenticationTokenRequest
import com.garranix.garranix.authentication.domain.model.AuthenticationTokenResponse
import com.garranix.garranix.authentication.domain.repository.AuthenticationTokenRepository

class GetAuthenticationTokenUseCase {
    private val repository: Lazy<AuthenticationTokenRepository> =
        lazy { AuthenticationTokenRepositoryImpl() }

    private fun getRepository(): AuthenticationTokenRepository = repository.value

    /**
     * Adds no error handling of its own: success or failure is whatever the repository's Result
     * holds.
     */
    suspend operator fun invoke(
        requestCauseCode: AuthenticationTokenRequest.RequestCauseCode
    ): Result<AuthenticationTokenResponse> {
        return getRepository().getAuthenticationToken(
            AuthenticationTokenRequest(
                requestCauseCode
            )
        )
    }
}
