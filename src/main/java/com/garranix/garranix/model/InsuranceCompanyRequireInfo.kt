/*
 * Groups a companyCode flag with nested sections such as contact, contract, insured and invoice.
 * Gson maps callbackUrl from the JSON key callback_url, and callbackUrl is the only nullable
 * section.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

data class InsuranceCompanyRequireInfo(
    @SerializedName("callback_url")
    var callbackUrl: CallbackUrl?,
    var companyCode: Boolean,
    var contact: Contact,
    var contract: Contract,
    var insured: Insured,
    var insuredAdditional: InsuredAdditional,
    var invoice: Invoice,
    var receivingInsurance: ReceivingInsurance,
    var requirer: Requirer
)
