/*
 * Maps a JSON coupon object onto seven read-only strings through Gson, each JSON key matching its
 * property name.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("pinNo") val pinNo : String,
    @SerializedName("ctrId") val ctrId : String,
    @SerializedName("imageUrl") val imageUrl : String,
    @SerializedName("title") val title : String,
    @SerializedName("description") val description : String,
    @SerializedName("affilate") val affilate : String,
    @SerializedName("expiredAt") val expiredAt : String
)
