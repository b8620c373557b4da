/*
 * Data-layer request that holds only the token for the result call.
 */
package com.garranix.garranix.authentication.data.model

data class AuthenticationResultRequestData(
    val token: String,
)
