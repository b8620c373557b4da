/*
 * Data-layer token request that reuses the domain RequestCauseCode type directly rather than a
 * data-layer copy.
 */
package com.garranix.garranix.authentication.data.model

import com.garranix.garranix.authentication.domain.model.AuthenticationTokenRequest

data class AuthenticationTokenRequestData(
    val requestCauseCode: AuthenticationTokenRequest.RequestCauseCode,
    val siteName: String,
    val siteUrl: String,
)
