/*
 * Gson response model whose "result" field is parsed into an EventPointInfo, extending
 * ErrorResult.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class AssetUploadResult(@SerializedName("result") val result: EventPointInfo) :ErrorResult()
