/*
 * Converts the data-layer token request into its remote DTO, keeping every field as a plain
 * string.
 */
package com.garranix.garranix.authentication.remote.mapper

import com.garranix.garranix.authentication.data.model.AuthenticationTokenRequestData
import com.garranix.garranix.authentication.remote.model.AuthenticationTokenRequestDTO

object AuthenticationTokenRequestMapper {

    fun AuthenticationTokenRequestData.toDTO(): AuthenticationTokenRequestDTO {
        return AuthenticationTokenRequestDTO(
            requestCauseCode = requestCauseCode.value,
            siteName = siteName,
            siteUrl = siteUrl
        )
    }
}
