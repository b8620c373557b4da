/*
 * Parcelable shop category that Gson fills by the annotated keys; its brand list is read from the
 * key spelled "affilates", and missing keys keep their defaults.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCategory(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("affilates") val affilates: ArrayList<ShopCategoryDetail> = arrayListOf()
) : Parcelable
