/*
 * Gson wrapper that reads the "winners" JSON array into a mutable ArrayList.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WResult(
    @SerializedName("winners")
    val winners: ArrayList<Winner>
)
