/*
 * Single scrap entry: a required string read from key scrapData.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class ScrapDataResult (
    @SerializedName("scrapData")
    val scrapData: String
)
