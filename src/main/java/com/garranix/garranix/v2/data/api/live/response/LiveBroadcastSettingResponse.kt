/*
 * Gson model for a live broadcast settings reply; the settings object and both its times may be
 * absent, so all are nullable.
 */
package com.garranix.garranix.v2.data.api.live.response

import com.google.gson.annotations.SerializedName

data class LiveBroadcastSettingResponse (
    @SerializedName("settings")
    var settings: Settings?
) {
    data class Settings (
        @SerializedName("viewTime")
        var viewTime: Int?,
        @SerializedName("redirectTime")
        var redirectTime: Int?
    )
}
