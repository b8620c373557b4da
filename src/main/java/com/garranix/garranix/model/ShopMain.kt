/*
 * Shop response that Gson maps from the "result" key; it extends ErrorResult and is Parcelable for
 * passing between Android components.
 */
package com.garranix.garranix.model

import android.os.Parcelable
import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopMain(
   @SerializedName("result")
   val result: Result?
): ErrorResult(), Parcelable
