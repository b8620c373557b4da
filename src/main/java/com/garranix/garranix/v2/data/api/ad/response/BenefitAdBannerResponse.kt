/*
 * Gson model of a banner ad reply, with an order list of strings and nullable integer timeouts for
 * each source.
 */
package com.garranix.garranix.v2.data.api.ad.response

import com.google.gson.annotations.SerializedName

data class BenefitAdBannerResponse(
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("timeout")
        val timeout: Timeout,
        @SerializedName("order")
        val order: List<String>
    )

    /**
     * Missing keys leave these values null.
     */
    data class Timeout(
        @SerializedName("MOMENTO")
        val momento: Int?,
        @SerializedName("ADMOB")
        val admob: Int?
    )
}
