/*
 * Mutable holder that collects a claim's company invoice info and several signature Uris, with
 * every field starting as null or an empty list.
 */
package com.garranix.garranix.model

import android.net.Uri

import java.util.ArrayList

data class InsuranceClaimRequest(
    var invoicesInfo: CompanyClaimInfo? = null,
    var contractSign: Uri? = null,
    var insuredSign: Uri? = null,
    var requirerSign: Uri? = null,
    var insuredAdditionalSign: Uri? = null,
    var receiptSign: ArrayList<Uri> = arrayListOf()
)
