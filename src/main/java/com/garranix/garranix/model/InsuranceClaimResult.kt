/*
 * Claim response carrying result and error fields plus nullable code, invoice request id and
 * status, built on ErrorResult.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.ErrorResult

data class InsuranceClaimResult(
    var RESULT: String,
    var errCode: String,
    var errMsg: String?,
    var code: String?,
    var invoiceReqID: String?,
    var status: String?
): ErrorResult()
