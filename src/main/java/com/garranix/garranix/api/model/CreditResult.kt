/*
 * Credit info response; time has no annotation, so it is read by its own name.
 */
package com.garranix.garranix.api.model

import com.garranix.garranix.model.CreditInfoResult
import com.google.gson.annotations.SerializedName

data class CreditResult(
    @SerializedName("result")
    val result: CreditInfoResult,
    val time: String
) : ErrorResult()
