/*
 * Response body whose boolean result is read by Gson from the JSON key result.
 */
package com.garranix.garranix.api.model.foreground

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PostStepResponse(
    @SerializedName("result")
    val result: Boolean
) : Serializable {
}
