/*
 * Gson-mapped lotto banner with link, thumbnail and image URLs plus its display text.
 */
package com.garranix.garranix.api.model.event

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

/**
 * date and round are kept as plain strings, exactly as received, without conversion to dates or
 * numbers.
 */
data class LottoBanner(
    @SerializedName("linkUrl") val linkUrl: String,
    @SerializedName("thumbUrl") val thumbUrl: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("date") val date: String,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("round") val round: String,
) : ErrorResult()
