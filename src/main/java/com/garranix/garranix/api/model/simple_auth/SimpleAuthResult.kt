/*
 * Gson-mapped JSON envelope whose optional data object holds a callback's id, type, payload string
 * and timeout.
 */
package com.garranix.garranix.api.model.simple_auth

import com.google.gson.annotations.SerializedName

data class SimpleAuthResult(
    @SerializedName("errCode") val errCode: String?,
    @SerializedName("errMsg") val errMsg: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("data") val data: SimpleAuthGetCallbackResult?
) {
    /**
     * Every field is nullable, so a missing key leaves null; timeout is a boxed Int, so an absent
     * value reads as null rather than zero.
     */
    data class SimpleAuthGetCallbackResult(
        @SerializedName("callbackId") val callbackId: String?,
        @SerializedName("callbackType") val callbackType: String?,
        @SerializedName("callbackData") val callbackData: String?,
        @SerializedName("timeout") val timeout: Int?
    )
}
