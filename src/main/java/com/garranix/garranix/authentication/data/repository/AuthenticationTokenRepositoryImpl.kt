/*
 * Fetches an authentication token. It maps the domain request to data form, calls a remote source
 * created on first use, and maps the returned data back to the domain response. A failure from the
 * remote call reaches the caller unchanged.
 */
package com.garranix.garranix.authentication.data.repository

import com.garranix.garranix.authentication.data.mapper.AuthenticationTokenRequestMapper
import com.garranix.garranix.authentication.data.mapper.AuthenticationTokenResponseMapper
import com.garranix.garranix.authentication.data.source.remote.AuthenticationTokenRemoteDataSource
import com.garranix.garranix.authentication.domain.model.AuthenticationTokenRequest
import com.garranix.garranix.authentication.domain.model.AuthenticationTokenResponse
import com.garranix.garranix.authentication.domain.repository.AuthenticationTokenRepository
import com.garranix.garranix.authentication.remote.source.AuthenticationTokenRemoteDataSourceImpl

class AuthenticationTokenRepositoryImpl : AuthenticationTokenRepository {

    private val remoteDataSource: AuthenticationTokenRemoteDataSource by lazy { AuthenticationTokenRemoteDataSourceImpl() }

    override suspend fun getAuthenticationToken(authenticationTokenRequest: AuthenticationTokenRequest): Result<AuthenticationTokenResponse> {
        val requestData = with(AuthenticationTokenRequestMapper) {
            authenticationTokenRequest.toData()
        }
        val result = remoteDataSource.getAuthenticationToken(requestData)
        // mapCatching runs the mapper only on success, so a remote failure skips it. An exception
        // thrown while mapping becomes a failed Result instead of propagating.
        return result.mapCatching { dataResult ->
            with(AuthenticationTokenResponseMapper) {
                dataResult.toDomain()
            }
        }
    }
}
