/*
 * Gson response model carrying a BottomBanner under "result", extending ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class AdBottomBannerResult(
    @SerializedName("result") val result: BottomBanner
) : ErrorResult()
