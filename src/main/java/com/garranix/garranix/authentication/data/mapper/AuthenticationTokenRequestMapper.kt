/*
 * Converts a domain token request into its data-layer form by copying the request cause code, site
 * name and site URL field by field.
 */
package com.garranix.garranix.authentication.data.mapper

import com.garranix.garranix.authentication.data.model.AuthenticationTokenRequestData
import com.garranix.garranix.authentication.domain.model.AuthenticationTokenRequest

object AuthenticationTokenRequestMapper {
    fun AuthenticationTokenRequest.toData(): AuthenticationTokenRequestData =
        AuthenticationTokenRequestData(
            requestCauseCode = requestCauseCode,
            siteName = siteName,
            siteUrl = siteUrl,
        )
}
