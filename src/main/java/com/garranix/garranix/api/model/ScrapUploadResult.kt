/*
 * Upload response extending ErrorResult; result lists ScrapDataResult entries, declared non-null.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ScrapUploadResult (
    @SerializedName("result")
    val result: ArrayList<ScrapDataResult>
) : ErrorResult()
