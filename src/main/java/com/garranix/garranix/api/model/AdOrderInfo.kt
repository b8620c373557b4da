/*
 * Gson model with an optional "result" object; unlike its siblings, it does not extend
 * ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class AdOrderInfo(
    @SerializedName("result")
    val result: Result? = null
)
