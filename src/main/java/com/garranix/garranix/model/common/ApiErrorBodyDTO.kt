/*
 * Gson fills this Serializable model from a JSON error body; each field is nullable and defaults
 * to null, so absent keys stay null.
 */
package com.garranix.garranix.model.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Wire key "code" maps to definedErrorCode and "errorMessage" to errorCondition.
 */
data class ApiErrorBodyDTO(
    @SerializedName("code") val definedErrorCode: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("errorMessage") val errorCondition: String? = null,
    @SerializedName("traceId") val traceId: String? = null
): Serializable
