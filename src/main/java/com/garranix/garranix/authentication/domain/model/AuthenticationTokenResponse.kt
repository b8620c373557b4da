/*
 * Wraps the authentication token the server returned.
 */
package com.garranix.garranix.authentication.domain.model

data class AuthenticationTokenResponse(
    val authenticationToken: String
)
