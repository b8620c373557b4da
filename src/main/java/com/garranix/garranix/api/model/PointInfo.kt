/*
 * Holds three point totals, each nullable and mutable, so callers must handle values that are
 * missing or null.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class PointInfo(
        @SerializedName("currentPoint")
        var currentPoint:Int?,
        @SerializedName("expiredPoint")
        var expiredPoint:Int?,
        @SerializedName("expiredAtNextMonth")
        var expiredAtNextMonth:Int?
)
