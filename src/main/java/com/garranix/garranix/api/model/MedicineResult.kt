/*
 * Gson response that parses the JSON key result into a MedicineData and extends ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class MedicineResult(
        @SerializedName("result") val result: MedicineData) : ErrorResult()
