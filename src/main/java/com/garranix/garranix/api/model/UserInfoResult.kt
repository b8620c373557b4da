/*
 * Gson model that groups a user with event, point, version and optional connected-service data.
 */
package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

data class UserInfoResult(
    @SerializedName("user")
    val user: UserInfo,
    @SerializedName("eventItem")
    val eventItem: EventItem,
    @SerializedName("point")
    val pointItem: EventPointInfo,
    @SerializedName("version")
    val versionItem: VersionInfo,
    @SerializedName("connectedService")
    val connectedServiceInfo: ConnectedServiceInfo?
)
