/*
 * One category entry parsed by Gson: category and sub1 are required strings, while sub2 may be
 * null.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class CategoryDetailData(
    @SerializedName("category") val category: String,
    @SerializedName("sub1") val sub1: String,
    @SerializedName("sub2") val sub2: String?
)
