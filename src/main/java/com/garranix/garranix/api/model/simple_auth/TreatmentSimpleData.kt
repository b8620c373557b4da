/*
 * Holds one response parsed by Gson, carrying an error code and message, a result string, medicine
 * history data, callback fields and a timeout.
 */
package com.garranix.garranix.api.model.simple_auth

import com.garranix.garranix.model.health.MedicineHistoryResult
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and callers
 * must check before use.
 */
data class TreatmentSimpleData (
    @SerializedName("errCode")
    val errCode : String?,
    @SerializedName("errMsg")
    val errMsg : String?,
    @SerializedName("result")
    val result : String?,
    @SerializedName("data")
    val data : MedicineHistoryResult?,
    @SerializedName("callbackId")
    val callbackId : String?,
    @SerializedName("callbackType")
    val callbackType : String?,
    @SerializedName("callbackData")
    val callbackData : String?,
    @SerializedName("timeout")
    val timeout : Int?
)
