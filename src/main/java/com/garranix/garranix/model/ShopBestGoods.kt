/*
 * Parcelable goods entry that Gson fills by the annotated keys; every parameter has a default, so
 * keys missing from the JSON keep their defaults.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopBestGoods(
    @SerializedName("goodsId") val goodsId: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("price") val price: String = "0",
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("affiliate") val affiliate: String = ""
) : Parcelable
