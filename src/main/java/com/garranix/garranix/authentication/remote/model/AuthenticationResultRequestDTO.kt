/*
 * Holds the token that is sent when a result is reported.
 */
package com.garranix.garranix.authentication.remote.model

data class AuthenticationResultRequestDTO(
    val token: String
)
