/*
 * Converts the remote token response into its data-layer model by carrying the token across
 * unchanged.
 */
package com.garranix.garranix.authentication.remote.mapper

import com.garranix.garranix.authentication.data.model.AuthenticationTokenResponseData
import com.garranix.garranix.authentication.remote.model.AuthenticationTokenResponseDTO

object AuthenticationTokenResponseMapper {

    fun AuthenticationTokenResponseDTO.toData(): AuthenticationTokenResponseData {
        return AuthenticationTokenResponseData(
            authenticationToken = authenticationToken
        )
    }
}
