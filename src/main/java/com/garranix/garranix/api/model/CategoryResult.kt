/*
 * Wraps a list of CategoryDetailData read from the JSON "result" key, and extends ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CategoryResult(
    @SerializedName("result") val result: ArrayList<CategoryDetailData>
): ErrorResult()
