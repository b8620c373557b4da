/*
 * Describes one goods item, with text fields mapped from JSON by Gson and given empty-string
 * defaults.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Price and validity are kept as raw strings, so callers must parse them before using them as
 * numbers or dates.
 */
@Parcelize
data class ShopGoodsData(
    var viewType: Int = 2,
    @SerializedName("price")
    val price: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("imageUrl")
    val imageUrl: String = "",

    @SerializedName("goodsId")
    val goodsId: String = "",

    @SerializedName("affiliate")
    val affiliate: String = "",

    @SerializedName("category")
    val category: String = "",

    @SerializedName("categoryId")
    val categoryId: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("validity")
    val validity: String = "",

    var bradList: ArrayList<ShopCategoryDetail> = arrayListOf()
) : Parcelable
