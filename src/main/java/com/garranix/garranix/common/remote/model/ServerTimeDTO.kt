/*
 * Gson response body for the server time call: a result object plus the error field it inherits
 * from ErrorResult.
 */
package com.garranix.garranix.common.remote.model

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class ServerTimeDTO(
    @SerializedName("result")
    val result: ServerTimeResult
) : ErrorResult()
