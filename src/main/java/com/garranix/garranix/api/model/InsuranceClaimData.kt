/*
 * Claim detail pairing company claim info, read under the key data, with invoice image strings
 * from invoice_images.
 */
package com.garranix.garranix.api.model

import com.garranix.garranix.model.CompanyClaimInfo
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class InsuranceClaimData(
    val data: CompanyClaimInfo,
    @SerializedName("invoice_images")
    val invoiceImages: ArrayList<String>
)
