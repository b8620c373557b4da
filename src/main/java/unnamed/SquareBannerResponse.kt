/*
 * Describes the JSON shape of a square banner configuration reply, which Gson fills by matching
 * each SerializedName key to its property.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SquareBannerResponse(
    @SerializedName("result")
    val result: Result?
) {
    /**
     * Both parts are nullable, so a reply without "timeout" or "order" still parses and leaves
     * that property null.
     */
    data class Result(
        @SerializedName("timeout")
        val timeout: SquareBannerTimeoutResponse?,
        @SerializedName("order")
        val order: ArrayList<String>?,
    ) {
        /**
         * Keys are upper-case ad source names with whole-number values; any absent key stays null.
         */
        data class SquareBannerTimeoutResponse(
            @SerializedName("EXELBID")
            val exelbid: Int?,
            @SerializedName("ADPIE")
            val adpie: Int?,
            @SerializedName("MOMENTO")
            val momento: Int?,
            @SerializedName("MOMENTO_LOW")
            val momentoLow: Int?,
            @SerializedName("MOMENTO_BANNER")
            val momentoBanner: Int?,
            @SerializedName("COUPANG")
            val coupang: Int?,
            @SerializedName("APPLOVIN_MAX")
            val applovinMAX: Int?,
            @SerializedName("ADMIXER")
            val adMixer: Int?,
        )
    }
}
