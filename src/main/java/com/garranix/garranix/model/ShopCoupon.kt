/*
 * Holds a coupon response: Gson fills the "result" list, and enableList and disableList start
 * empty so the code can fill them later.
 */
package com.garranix.garranix.model

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class ShopCoupon(
    @SerializedName("result")
    val result: ArrayList<CouponData>?,
    var enableList: ArrayList<CouponData>? = arrayListOf(),
    var disableList: ArrayList<CouponData>? = arrayListOf()
): ErrorResult()
