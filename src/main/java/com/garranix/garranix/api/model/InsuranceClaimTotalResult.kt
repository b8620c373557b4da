/*
 * Wraps one claim total object under the JSON key result and extends ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class InsuranceClaimTotalResult(
    @SerializedName("result") val result: InsuranceClaimTotalInfo
): ErrorResult()
