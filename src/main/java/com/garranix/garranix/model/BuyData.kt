/*
 * A purchase payload read and written by Gson.
 */
package com.garranix.garranix.model

import com.google.gson.annotations.SerializedName

data class BuyData (
        @SerializedName("goodsId") val goodsId : String,
        @SerializedName("point") val point : Point,
        @SerializedName("coupon") val coupon : Coupon,
        @SerializedName("couponCount") val couponCount : Int
)
