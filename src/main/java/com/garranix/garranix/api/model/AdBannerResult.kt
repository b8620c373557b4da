/*
 * Gson response model whose "result" field is parsed into an AdBannerType, extending ErrorResult.
 */
package com.garranix.garranix.api.model

import com.garranix.garranix.model.AdBannerType
import com.google.gson.annotations.SerializedName

data class AdBannerResult(
    @SerializedName("result") val result: AdBannerType
):ErrorResult()
