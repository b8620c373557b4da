/*
 * Gson fills authenticationToken from the JSON field MDL_TKN, which is also the query name the
 * result call uses.
 */
package com.garranix.garranix.authentication.remote.model

import com.google.gson.annotations.SerializedName

data class AuthenticationTokenResponseDTO(

    @SerializedName("MDL_TKN")
    val authenticationToken: String

)
