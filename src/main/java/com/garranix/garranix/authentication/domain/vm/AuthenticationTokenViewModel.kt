/*
 * Gives callers two suspend entry points: one fetches a token for a request cause code, the other
 * sends a token string and gets back a Unit result. Each delegates to its own use case, which is
 * created lazily on first use, kept for the view model's lifetime, and whose Result is returned
 * unchanged.
 */
package com.garranix.garranix.authentication.domain.vm

import com.garranix.garranix.authentication.domain.model.AuthenticationTokenRequest
import com.garranix.garranix.authentication.domain.model.AuthenticationTokenResponse
import com.garranix.garranix.authentication.domain.usecase.GetAuthenticationResultUseCase
import com.garranix.garranix.authentication.domain.usecase.GetAuthenticationTokenUseCase
import com.garranix.garranix.v2.base.vm.BasicViewModel

class AuthenticationTokenViewModel : BasicViewModel<Unit>() {
    private val tokenUseCase: Lazy<GetAuthenticationTokenUseCase> =
        lazy { GetAuthenticationTokenUseCase() }
    private val resultUseCase: Lazy<GetAuthenticationResultUseCase> =
        lazy { GetAuthenticationResultUseCase() }

    private fun getResultUseCase(): GetAuthenticationResultUseCase = resultUseCase.value
    private fun getTokenUseCase(): GetAuthenticationTokenUseCase = tokenUseCase.value

    /**
     * Callers must call these from a coroutine, because neither method launches work in a scope of
     * its own.
     */
    suspend fun getAuthenticationResult(token: String): Result<Unit> {
        return getResultUseCase().invoke(token)
    }

    suspend fun getAuthenticationToken(
        requestCauseCode: AuthenticationTokenRequest.RequestCauseCode
    ): Result<AuthenticationTokenResponse> {
        return getTokenUseCase().invoke(requestCauseCode)
    }
}
