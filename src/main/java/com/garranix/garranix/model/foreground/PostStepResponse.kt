/*
 * Holds a reply whose JSON "result" flag Gson reads into a Boolean.
 */
package com.garranix.garranix.model.foreground

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostStepResponse(
    @SerializedName("result")
    val result: Boolean
) : Serializable
