/*
 * Holds five mutable Boolean flags that Gson maps to snake_case JSON keys.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

data class Invoice (
        @SerializedName("receipt_img")
        var receiptImg: Boolean,
        var requestType: Boolean,
        @SerializedName("treatment_date")
        var treatmentDate: Boolean,
        @SerializedName("treatment_org")
        var treatmentOrg: Boolean,
        @SerializedName("treatment_reason")
        var treatmentReason: Boolean
)
