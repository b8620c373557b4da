/*
 * Holds two immutable strings that Gson maps under the JSON keys used and remain.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

data class Point (
        @SerializedName("used")
        val used: String,
        @SerializedName("remain")
        val remain: String
)
