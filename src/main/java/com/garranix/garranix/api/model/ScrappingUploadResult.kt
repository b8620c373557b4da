/*
 * Response extending ErrorResult with a required EventPointInfo under result.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class ScrappingUploadResult(
    @SerializedName("result")
    val result:EventPointInfo
):ErrorResult()
