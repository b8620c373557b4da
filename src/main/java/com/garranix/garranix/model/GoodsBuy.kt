/*
 * Wraps the BuyData that Gson reads from the JSON "result" key.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class GoodsBuy(
    @SerializedName("result")
    val result: BuyData
) : ErrorResult()
