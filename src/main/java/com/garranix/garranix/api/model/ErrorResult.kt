/*
 * Base class giving each response type a nullable error field read from the error key.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

abstract class ErrorResult {
    @SerializedName("error")
    val error: ErrorData? = null
}
