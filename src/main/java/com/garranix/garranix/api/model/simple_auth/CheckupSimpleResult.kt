/*
 * Models the Gson-parsed reply of the simple-auth checkup step: an error code and message, a
 * result string, optional scraped checkup detail, and callback id, type and data plus a timeout.
 */
package com.garranix.garranix.api.model.simple_auth

import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is absent leaves null here.
 */
data class CheckupSimpleResult(
    @SerializedName("errCode")
    val errCode: String?,
    @SerializedName("errMsg")
    val errMsg: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("data")
    val data: CheckupDetailScrappingResult?,
    @SerializedName("callbackId")
    val callbackId: String?,
    @SerializedName("callbackType")
    val callbackType: String?,
    @SerializedName("callbackData")
    val callbackData: String?,
    @SerializedName("timeout")
    val timeout: Int?
)
