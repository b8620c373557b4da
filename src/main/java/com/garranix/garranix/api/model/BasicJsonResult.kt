/*
 * Gson response model keeping "result" as raw JSON so callers can read fields themselves.
 */
package com.garranix.garranix.api.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class BasicJsonResult(
    @SerializedName("result")
    val result: JsonObject? = JsonObject()
) : ErrorResult()
