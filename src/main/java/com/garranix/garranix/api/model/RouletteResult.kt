/*
 * Roulette response extending ErrorResult, with an optional RResult under result.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class RouletteResult (
    @SerializedName("result")
    val result:RResult? = null
):ErrorResult()
