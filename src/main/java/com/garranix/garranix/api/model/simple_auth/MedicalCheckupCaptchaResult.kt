/*
 * Models the Gson-parsed reply of the medical checkup captcha step: an error code, a message, a
 * result string and a scraped checkup list.
 */
package com.garranix.garranix.api.model.simple_auth

import com.garranix.garranix.model.checkup.CheckupListScrappingResult
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other three fields, data is declared with a non-null type.
 */
data class MedicalCheckupCaptchaResult(
    @SerializedName("errCode")
    val errCode: String?,
    @SerializedName("errMsg")
    val errMsg: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("data")
    val data: CheckupListScrappingResult
)
