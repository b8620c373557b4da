/*
 * Gson model for bottom-banner configuration: a list of ad strings, refresh and timeout integers,
 * a free-form JSON settings object and a visibility flag.
 */
package com.garranix.garranix.api.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class BottomBanner(
    @SerializedName("ads") val ads: ArrayList<String>,
    @SerializedName("refresh") val refresh: Int,
    @SerializedName("timeout") val timeout: Int,
    @SerializedName("settings") val settings: JsonObject,
    @SerializedName("visible") val visible: Boolean
)
