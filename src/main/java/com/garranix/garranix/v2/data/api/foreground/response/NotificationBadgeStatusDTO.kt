/*
 * Wraps the badge status returned by the lotto and attendance endpoints, with Gson mapping JSON
 * status to canUseMore.
 */
package com.garranix.garranix.v2.data.api.foreground.response

import com.google.gson.annotations.SerializedName

data class NotificationBadgeStatusDTO(
    @SerializedName("result")
    val result: NotificationBadgeStatusResult
) {
    data class NotificationBadgeStatusResult(
        @SerializedName("status")
        val canUseMore: Boolean
    )
}
