/*
 * Holds the three string values for the initiate call's query parameters.
 */
package com.garranix.garranix.authentication.remote.model

data class AuthenticationTokenRequestDTO(
    val requestCauseCode: String,
    val siteName: String,
    val siteUrl: String
)
