/*
 * Gson maps each JSON key of the same spelling, including the all-lowercase creditinfo, onto one
 * of seven Long properties.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-nullable Long, so each JSON value here is read as a whole number.
 */
data class Category(
        @SerializedName("account") val account: Long,
        @SerializedName("card") val card: Long,
        @SerializedName("loan") val loan: Long,
        @SerializedName("insurance") val insurance: Long,
        @SerializedName("creditinfo") val creditinfo: Long,
        @SerializedName("checkup") val checkup: Long,
        @SerializedName("treatment") val treatment: Long
)
