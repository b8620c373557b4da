/*
 * Gson model for the applySingle reply: a nullable result alongside the fields inherited from
 * ErrorResult.
 */
package com.garranix.garranix.v2.data.api.cashlotto.response

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class LottoCouponApplySingleResponse(
    @SerializedName("result") val result: Result?
): ErrorResult(){

    /**
     * Every field is nullable, so a key missing from the JSON stays null here. The mapper in
     * LottoCouponApplySingleResponseKt turns null flags into false.
     */
    data class Result(
        @SerializedName("attendance") val attendance : Boolean?,
        @SerializedName("logAttendance") val logAttendance : Boolean?,
        @SerializedName("create") val create : Boolean?,
        @SerializedName("showAds") val showAds : Boolean?,
        @SerializedName("squareBanner") val squareBanner : ApplySingleSquareBannerResponse?,
    ){

        /**
         * Optional banner block. Any of its strings may be null when the JSON omits them.
         */
        data class ApplySingleSquareBannerResponse(

            @SerializedName("id") val id :String?,
            @SerializedName("company") val company :String?,
            @SerializedName("imageUrl") val imageUrl :String?,
            @SerializedName("url") val url :String?
        )
    }
}
