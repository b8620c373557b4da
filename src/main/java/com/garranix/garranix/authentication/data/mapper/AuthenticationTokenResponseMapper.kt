/*
 * Turns a data-layer token response back into the domain model, passing the authentication token
 * through positionally.
 */
package com.garranix.garranix.authentication.data.mapper

import com.garranix.garranix.authentication.data.model.AuthenticationTokenResponseData
import com.garranix.garranix.authentication.domain.model.AuthenticationTokenResponse

object AuthenticationTokenResponseMapper {
    fun AuthenticationTokenResponseData.toDomain(): AuthenticationTokenResponse =
        AuthenticationTokenResponse(authenticationToken)
}
