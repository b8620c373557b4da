/*
 * Gson response model for square-banner settings, extending ErrorResult: an optional result
 * holding per-network timeouts and an "order" list of strings.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class AdSquareBannerResult(
    @SerializedName("result")
    val result: Result?
) : ErrorResult() {

    /**
     * Both fields are nullable, so a response that omits "timeout" or "order" still parses.
     */
    data class Result(
        @SerializedName("timeout")
        val timeout: SquareBannerSSPTimeOutResult?,
        @SerializedName("order")
        val order: ArrayList<String>?
    ) {

        /**
         * Each timeout is read from an upper-case JSON key and stays null when that key is
         * missing.
         */
        data class SquareBannerSSPTimeOutResult(
            @SerializedName("EXELBID")
            val exelbid: Int?,
            @SerializedName("ADPIE")
            val adpie: Int?,
            @SerializedName("MOMENTO")
            val momento: Int?,
            @SerializedName("MOMENTO_LOW")
            val momentoLow: Int?,
            @SerializedName("COUPANG")
            val coupang: Int?
        )
    }
}
