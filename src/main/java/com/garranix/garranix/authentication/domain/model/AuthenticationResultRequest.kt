/*
 * Holds the token whose authentication result is being requested.
 */
package com.garranix.garranix.authentication.domain.model

data class AuthenticationResultRequest(
    val token: String
)
