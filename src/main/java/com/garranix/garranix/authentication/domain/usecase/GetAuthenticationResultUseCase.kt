/*
 * Wraps a token string in an AuthenticationResultRequest and passes it to a lazily built
 * AuthenticationResultRepositoryImpl, returning the repository's Result unchanged.
 */
package com.garranix.garranix.authentication.domain.usecase

import com.garranix.garranix.authentication.data.repository.AuthenticationResultRepositoryImpl
import com.garranix.garranix.authentication.domain.model.AuthenticationResultRequest
import com.garranix.garranix.authentication.domain.repository.AuthenticationResultRepository

class GetAuthenticationResultUseCase() {
    /**
     * Created on the first invoke call, then reused for the lifetime of this use case instance.
     */
    private val repository: Lazy<AuthenticationResultRepository> =
        lazy { AuthenticationResultRepositoryImpl() }

    private fun getRepository(): AuthenticationResultRepository = repository.value

    suspend operator fun invoke(token: String): Result<Unit> {
        return getRepository().getAuthenticationResult(
            AuthenticationResultRequest(token)
        )
    }
}
