/*
 * Wraps a list of banners under "result"; unlike the list, "more" is nullable and may be absent.
 */
package com.garranix.garranix.api.model.event

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class LottoBannersResult(
    @SerializedName("result") val result: ArrayList<LottoBanner>,
    @SerializedName("more") val more: String?,
) : ErrorResult()
