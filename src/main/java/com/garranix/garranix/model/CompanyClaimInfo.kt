/*
 * Groups one company's claim submission into nested sections for Gson to serialize or parse; every
 * section except callbackUrl is nullable and defaults to null.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

/**
 * callbackUrl cannot be null: it defaults to a default-constructed ClaimCallbackUrl and is written
 * under the callback_url key.
 */
data class CompanyClaimInfo (
    @SerializedName("callback_url")
    var callbackUrl: ClaimCallbackUrl = ClaimCallbackUrl(),
    var companyCode: String? = null,
    var contact: ClaimContact? = null,
    var contract: ClaimContract? = null,
    var insured: ClaimInsured? = null,
    var insuredAdditional: ClaimInsuredAdditional? = null,
    var invoice: ClaimInvoice? = null,
    var receivingInsurance: ClaimReceivingInsurance? = null,
    var requirer: ClaimRequirer? = null
)
