/*
 * Converts a domain authentication result request into its data-layer form, copying only the
 * token.
 */
package com.garranix.garranix.authentication.data.mapper

import com.garranix.garranix.authentication.data.model.AuthenticationResultRequestData
import com.garranix.garranix.authentication.domain.model.AuthenticationResultRequest

object AuthenticationResultRequestMapper {
    /**
     * This is an extension inside an object, so callers bring it into scope with with(...).
     */
    fun AuthenticationResultRequest.toData(): AuthenticationResultRequestData =
        AuthenticationResultRequestData(token = token)
}
