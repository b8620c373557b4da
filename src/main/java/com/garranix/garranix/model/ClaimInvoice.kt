/*
 * Mutable claim invoice model; Gson maps the snake_case JSON keys onto camelCase properties.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

data class ClaimInvoice(
    @SerializedName("receipt_img")
    var receiptImg: ArrayList<String> = arrayListOf(),
    var requestType: Int? = null,
    @SerializedName("treatment_date")
    var treatmentDate: String? = null,
    @SerializedName("treatment_org")
    var treatmentOrg: String? = null,
    @SerializedName("treatment_reason")
    var treatmentReason: String? = null,
    @SerializedName("treatment_amount")
    var treatmentAmount: Long? = null
)
