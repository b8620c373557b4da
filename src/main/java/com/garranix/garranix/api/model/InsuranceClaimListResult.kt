/*
 * Wraps the claim list under the JSON key result and extends ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class InsuranceClaimListResult(
    @SerializedName("result") val result: ArrayList<InsuranceClaimListData>
): ErrorResult()
