/*
 * Request body that Gson writes as a JSON object holding one integer step.
 */
package com.garranix.garranix.api.model.foreground

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PostStepRequest(
    @SerializedName("step")
    val step: Int
) : Serializable {
}
