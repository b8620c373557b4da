/*
 * Asks the remote API for the outcome of an authentication, using only the token from the mapped
 * request, and turns the HTTP response into a Result. A successful response with a body gives
 * Unit. Status 400 and 409 become specific AuthenticationException cases, and any other failure
 * becomes a generic Exception. runCatching captures all of these as a failed Result rather than
 * throwing them to the caller.
 */
package com.garranix.garranix.authentication.remote.source

import com.garranix.garranix.authentication.data.model.AuthenticationResultRequestData
import com.garranix.garranix.authentication.data.source.remote.AuthenticationResultRemoteDataSource
import com.garranix.garranix.authentication.domain.exception.AuthenticationException
import com.garranix.garranix.authentication.remote.api.AuthenticationResultApi
import com.garranix.garranix.authentication.remote.mapper.AuthenticationResultRequestMapper

class AuthenticationResultRemoteDataSourceImpl : AuthenticationResultRemoteDataSource {
    /**
     * Created on first use, so the shared api instance is not touched until the first request.
     */
    private val api by lazy { AuthenticationResultApi.instance }

    override suspend fun getAuthenticationResult(authenticationResultRequestData: AuthenticationResultRequestData): Result<Unit> {
        return runCatching {
            val token = with(AuthenticationResultRequestMapper) { authenticationResultRequestData.toDTO() }.token
            val response = api.getAuthenticationResult(token)
            if (response.isSuccessful && response.body() != null) {
                response.body()!!
                Unit
            } else {
                when (response.code()) {
                    400 -> {
                        throw AuthenticationException.DuplicatedAccountAuthenticationException
                    }
                    409 -> {
                        throw AuthenticationException.TooManyAccountOnTheSamePhoneNumber
                    }
                    else -> {
                        throw Exception("실패 응답을 받음. code : ${response.code()}, message: ${response.message()}")
                    }
                }
            }
        }
    }
}
