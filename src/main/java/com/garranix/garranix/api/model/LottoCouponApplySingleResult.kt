/*
 * Gson model for a single coupon-apply response. It extends ErrorResult and holds an optional
 * result with three flags and an optional nested square banner.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class LottoCouponApplySingleResult(
    @SerializedName("result")
    val result: Result?
) : ErrorResult() {
    /**
     * Every flag is a nullable Boolean, so an absent key gives null, which stays distinct from
     * false.
     */
    data class Result(
        @SerializedName("attendance")
        val attendance: Boolean?,
        @SerializedName("create")
        val create: Boolean?,
        @SerializedName("showAds")
        val showAds: Boolean?,
        @SerializedName("squareBanner")
        val squareBanner: SquareBanner?
    ) {
        /**
         * Each banner field is a nullable String, so any missing key leaves only that property
         * null.
         */
        data class SquareBanner(
            @SerializedName("id")
            val id: String?,
            @SerializedName("company")
            val company: String?,
            @SerializedName("imageUrl")
            val imageUrl: String?,
            @SerializedName("url")
            val url: String?
        )
    }
}
