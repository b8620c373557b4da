/*
 * Holds one coupon record that Gson builds from JSON and that can be written to a Parcel, for
 * example inside an Intent or Bundle, using code generated by Parcelize.
 */
package com.garranix.garranix.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponData(
    @SerializedName("id") val id: Int,
    @SerializedName("trId") val trId: String,
    @SerializedName("ctrId") val ctrId: String,
    @SerializedName("goodsId") val goodsId: String,
    @SerializedName("pinNo") val pinNo: String,
    @SerializedName("affiliate") val affiliate: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("expiredAt") val expiredAt: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("delay") val delay: String,
    @SerializedName("state") val state: Int,
    @SerializedName("type") val type: String
) : Parcelable
