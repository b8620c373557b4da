/*
 * Wraps a response whose result is a plain string, plus an inherited error.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class CreditKCBResult(
    @SerializedName("result")
    val result: String
) : ErrorResult()
