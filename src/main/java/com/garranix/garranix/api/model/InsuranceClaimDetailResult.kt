/*
 * Response wrapping one insurance claim's data under result, plus an inherited error.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class InsuranceClaimDetailResult(
    @SerializedName("result")
    val result: InsuranceClaimData
) : ErrorResult()
