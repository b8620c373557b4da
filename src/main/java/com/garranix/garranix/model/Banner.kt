/*
 * Gson-mapped banner with a link type, an optional url, an image, a display order and an id.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Banner can be passed in a Bundle.
 */
@Parcelize
data class Banner(
    @SerializedName("linkType") val linkType : Int,
    @SerializedName("url") val url : String?,
    @SerializedName("image") val image: String,
    @SerializedName("order") val order: Int,
    @SerializedName("id") val id: String
) : Parcelable
