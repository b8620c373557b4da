/*
 * Converts the data-layer result request into its remote DTO by copying the token unchanged;
 * callers import the extension from this object.
 */
package com.garranix.garranix.authentication.remote.mapper

import com.garranix.garranix.authentication.data.model.AuthenticationResultRequestData
import com.garranix.garranix.authentication.remote.model.AuthenticationResultRequestDTO

object AuthenticationResultRequestMapper {

    fun AuthenticationResultRequestData.toDTO(): AuthenticationResultRequestDTO {
        return AuthenticationResultRequestDTO(
            token = token
        )
    }
}
