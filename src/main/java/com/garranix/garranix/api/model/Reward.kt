/*
 * Gson model holding one Category, read from the point key.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class Reward (
    @SerializedName("point")
    val point:Category
)
