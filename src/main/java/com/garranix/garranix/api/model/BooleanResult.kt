package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson response model with a boolean "result" flag, extending ErrorResult.
 */
data class BooleanResult(@SerializedName("result") val result: Boolean): ErrorResult()
