/*
 * Gson-mapped response holding an error code, message and result string, plus a medicine-history
 * payload under "data" that the Kotlin type marks as non-null.
 */
package com.garranix.garranix.api.model.simple_auth

import com.garranix.garranix.model.health.MedicineHistoryResult
import com.google.gson.annotations.SerializedName

data class TreatmentDosageInfoCaptchaResult(
        @SerializedName("errCode")
        val errCode: String?,
        @SerializedName("errMsg")
        val errMsg: String?,
        @SerializedName("result")
        val result: String?,
        @SerializedName("data")
        val data: MedicineHistoryResult
)
