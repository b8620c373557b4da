/*
 * Parses the quiz badge response, exposing result.status as canUseMore and result.count as
 * alarmCount inside one nested result object.
 */
package com.garranix.garranix.v2.data.api.foreground.response

import com.google.gson.annotations.SerializedName

data class QuizNotificationBadgeDTO(
    @SerializedName("result")
    val result: QuizNotificationBadgeResult
) {
    data class QuizNotificationBadgeResult(
        @SerializedName("status")
        val canUseMore: Boolean,
        @SerializedName("count")
        val alarmCount: Int
    )
}
