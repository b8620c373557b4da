/*
 * Gson model for the login payload: the token, a new-account flag, the user, event details and
 * point details, with JSON key point filling pointItem.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class LoginInfoResult(
    @SerializedName("token")
    val token: String,

    @SerializedName("isNew")
    val isNew: Boolean,

    @SerializedName("user")
    val user: UserInfo,

    @SerializedName("eventItem")
    val eventItem: EventItem,

    @SerializedName("point")
    val pointItem: EventPointInfo
)
