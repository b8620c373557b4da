/*
 * Every parameter has a default, so Kotlin emits a no-arg constructor; fields absent from JSON
 * keep 0, null, or reviewRate 1.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class RResult(
        @SerializedName("point")
        val point:Int = 0,
        @SerializedName("remain")
        val remain:Int = 0,
        @SerializedName("type")
        val type:String? = null,
        @SerializedName("canPlay")
        val canPlay:Int = 0,
        @SerializedName("reviewRate")
        val reviewRate:Int = 1,
) : ErrorResult()
