/*
 * Mutable event point counts per category plus a total, each a non-null Int read from the matching
 * JSON key.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class EventPointInfo(
    @SerializedName("total")
    var total: Int,
    @SerializedName("account")
    var account: Int,
    @SerializedName("card")
    var card: Int,
    @SerializedName("loan")
    var loan: Int,
    @SerializedName("insurance")
    var insurance: Int,
    @SerializedName("creditinfo")
    var creditinfo: Int,
    @SerializedName("recommend")
    var recommend: Int,
    @SerializedName("checkup")
    var checkup: Int,
    @SerializedName("treatment")
    var treatment: Int
)
