/*
 * Gson-mapped JSON envelope for a checkup-detail response: nullable error code, message and result
 * strings, plus a data object typed CheckupDetailScrappingResult.
 */
package com.garranix.garranix.api.model.simple_auth

import com.garranix.garranix.model.checkup.CheckupDetailScrappingResult
import com.google.gson.annotations.SerializedName

data class MedicalCheckupGlanceCaptchaResult(
    @SerializedName("errCode") val errCode: String?,
    @SerializedName("errMsg") val errMsg: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("data") val data: CheckupDetailScrappingResult
)
