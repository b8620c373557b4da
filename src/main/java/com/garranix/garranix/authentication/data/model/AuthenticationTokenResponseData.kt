/*
 * Data-layer token response that holds the authentication token string and is mapped to the domain
 * model.
 */
package com.garranix.garranix.authentication.data.model

data class AuthenticationTokenResponseData(
    val authenticationToken: String
)
