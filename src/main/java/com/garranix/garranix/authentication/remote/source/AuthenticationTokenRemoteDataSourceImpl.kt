/*
 * Fetches an authentication token. The request data is mapped to a DTO, whose request cause code,
 * site name and site URL become the API call's arguments. The response is then mapped back to data
 * form. Any exception from mapping or from the call becomes a failed Result instead of
 * propagating.
 */
package com.garranix.garranix.authentication.remote.source

import com.garranix.garranix.authentication.data.model.AuthenticationTokenRequestData
import com.garranix.garranix.authentication.data.model.AuthenticationTokenResponseData
import com.garranix.garranix.authentication.data.source.remote.AuthenticationTokenRemoteDataSource
import com.garranix.garranix.authentication.remote.api.AuthenticationTokenApi
import com.garranix.garranix.authentication.remote.mapper.AuthenticationTokenRequestMapper
import com.garranix.garranix.authentication.remote.mapper.AuthenticationTokenResponseMapper

class AuthenticationTokenRemoteDataSourceImpl :
    AuthenticationTokenRemoteDataSource {
    private val api by lazy { AuthenticationTokenApi.instance }

    override suspend fun getAuthenticationToken(authenticationTokenRequestData: AuthenticationTokenRequestData): Result<AuthenticationTokenResponseData> {
        return runCatching {
            val payload = with(AuthenticationTokenRequestMapper) { authenticationTokenRequestData.toDTO() }
            val response = api.getAuthenticationToken(
                requestCauseCode = payload.requestCauseCode,
                siteName = payload.siteName,
                siteUrl = payload.siteUrl
            )
            // The mapped response is the value carried by the successful Result.
            with(AuthenticationTokenResponseMapper) { response.toData() }
        }
    }
}
