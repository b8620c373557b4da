/*
 * Holds one insurance claim row read by Gson; every field is nullable, and the JSON key
 * treatment_reason maps onto treatmentReason.
 */
package com.garranix.garranix.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceClaimListData(
    val createdAt: String?,
    val companyCode: String?,
    val id: String?,
    @SerializedName("treatment_reason") val treatmentReason: String?,
    val status: String?
) : Parcelable
