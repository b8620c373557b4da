/*
 * Carries a single integer point value read from key "point".
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class Point(
        @SerializedName("point")
        val point:Int
)
