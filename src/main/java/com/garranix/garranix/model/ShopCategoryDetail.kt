package com.garranix.garranix.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One brand (affiliate) of a shop category. */
@Parcelize
data class ShopCategoryDetail(
    @SerializedName("title") val title: String = "",
    @SerializedName("imageUrl") val imageUrl: String = ""
) : Parcelable
