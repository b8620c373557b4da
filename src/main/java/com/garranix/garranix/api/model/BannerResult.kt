/*
 * Gson response model whose "result" field is a list of Banner objects, extending ErrorResult.
 */
package com.garranix.garranix.api.model

import com.garranix.garranix.model.Banner
import com.google.gson.annotations.SerializedName

data class BannerResult(@SerializedName("result") val result: ArrayList<Banner>) : ErrorResult()
