/*
 * Error details from a response; every field except message has a null default.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class ErrorData(@SerializedName("code")
    val code: Int? = null,
    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("message")
    val message: String?,

    @SerializedName("errorMessage")
    val errorCondition: String? = null,

    @SerializedName("traceId")
    val traceId: String? = null
)
