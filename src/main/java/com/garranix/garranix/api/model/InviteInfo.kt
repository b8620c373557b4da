/*
 * Holds invite point data; every property is a nullable var, and each SerializedName repeats its
 * property name, so renaming a property keeps its JSON key.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class InviteInfo(
    @SerializedName("point") var point: Int?,
    @SerializedName("count") var count: Int?,
    @SerializedName("code") var code: String?,
    @SerializedName("recommendPoint") var recommendPoint: Int?,
    @SerializedName("recommendEvent") var recommendEvent: Int?,
    @SerializedName("invitedPoint") var invitedPoint: Int?,
    @SerializedName("joinPoint") var joinPoint: Int?
)
