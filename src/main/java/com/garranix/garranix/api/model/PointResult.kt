/*
 * Wraps one PointInfo under the JSON key "result", extending ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class PointResult(
    @SerializedName("result")
    val result: PointInfo,
) : ErrorResult()
