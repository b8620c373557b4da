/*
 * Holds a parsed response that pairs a list of scrap entries with its requestFCODE string.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class OriginalScrapResult(
        @SerializedName("LIST")
        val LIST:ArrayList<OriginalScrapData> = ArrayList(),
        @SerializedName("requestFCODE")
        val requestFCODE:String
)
