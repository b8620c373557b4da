/*
 * Wraps one Pincrux under the JSON key "result", extending ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class PincruxResult(
    @SerializedName("result")
    val result: Pincrux,
) : ErrorResult()
