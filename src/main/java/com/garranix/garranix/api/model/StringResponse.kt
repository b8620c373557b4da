/*
 * Response extending ErrorResult; its mutable result string defaults to null.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class StringResponse (
    @SerializedName("result")
    var result: String? = null
):ErrorResult()
