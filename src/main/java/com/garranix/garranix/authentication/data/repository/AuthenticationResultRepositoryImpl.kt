/*
 * Serves authentication result requests by mapping the domain request to its data form and handing
 * it to a remote data source. The source is created on first call, and its Result is returned
 * unchanged, so both success and failure pass straight through.
 */
package com.garranix.garranix.authentication.data.repository

import com.garranix.garranix.authentication.data.mapper.AuthenticationResultRequestMapper
import com.garranix.garranix.authentication.data.source.remote.AuthenticationResultRemoteDataSource
import com.garranix.garranix.authentication.domain.model.AuthenticationResultRequest
import com.garranix.garranix.authentication.domain.repository.AuthenticationResultRepository
import com.garranix.garranix.authentication.remote.source.AuthenticationResultRemoteDataSourceImpl

class AuthenticationResultRepositoryImpl() : AuthenticationResultRepository {

    /**
     * The repository builds this source itself on first use rather than receiving it from outside.
     */
    private val remoteDataSource: AuthenticationResultRemoteDataSource by lazy { AuthenticationResultRemoteDataSourceImpl() }

    override suspend fun getAuthenticationResult(authenticationResultRequest: AuthenticationResultRequest): Result<Unit> {
        val requestData = with(AuthenticationResultRequestMapper) {
            authenticationResultRequest.toData()
        }
        return remoteDataSource.getAuthenticationResult(requestData)
    }
}
