/*
 * Holds a step count that Gson writes under the JSON key "step".
 */
package com.garranix.garranix.model.foreground

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostStepRequest(
    @SerializedName("step")
    val step: Int
) : Serializable
