/*
 * Gson reads the JSON "result" string into communityToken. Unlike the other result wrappers here,
 * it does not extend ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class CommunityTokenResult(
    @SerializedName("result")
    val communityToken: String
)
