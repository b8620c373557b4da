/*
 * Wraps a single goods item from the JSON "result" field so it can be parcelled.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopGoodsDetail(
    @SerializedName("result")
    val result: ShopGoodsData
):ErrorResult(), Parcelable
