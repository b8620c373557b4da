/*
 * Gson-mapped server result holding ad URLs, an optional timeout, a required settings JsonObject
 * and two string filter lists; settings stays untyped JSON, so readers pick its keys themselves.
 */
package com.garranix.garranix.api.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Result(
    /**
     * "ads": [
     *    "url1",
     *    "url2",
     *    "url3",
     *    "url4"
     * ]
     */
    @SerializedName("ads")
    val ads: ArrayList<String>? = null,
    @SerializedName("timeout")
    val timeout: Int? = null,
    @SerializedName("settings")
    val settings: JsonObject,
    @SerializedName("filterRoulette")
    val filterRoulette: ArrayList<String>? = null,
    @SerializedName("filterMovigame")
    val filterMovigame: ArrayList<String>? = null
)
