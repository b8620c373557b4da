/*
 * Pairs a goods list read from the JSON "result" field with a brand list.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopGoods(
    @SerializedName("result")
    var result: ArrayList<ShopGoodsData> = arrayListOf(),
    var brandList: ArrayList<ShopCategoryDetail> = arrayListOf()
): ErrorResult(), Parcelable
