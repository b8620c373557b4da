/*
 * Gson model for the broadcast-status response. The "result" object holds the live flag and the
 * next broadcast time, and the inherited error is checked before either is read.
 */
package com.garranix.garranix.benefit.remote.model

import com.garranix.garranix.api.model.ErrorResult
import com.google.gson.annotations.SerializedName

data class IsAllowanceBroadcastOnAirDTOResult(
    @SerializedName("result")
    val isAllowanceBroadcastOnAirDTO: IsAllowanceBroadcastOnAirDTO,
) : ErrorResult() {
    /**
     * upcomingBroadcastTime is nullable, so a response may carry no next broadcast time.
     */
    inner class IsAllowanceBroadcastOnAirDTO(
        @SerializedName("live")
        val isAllowanceBroadcastOnAir: Boolean,
        @SerializedName("upcomingBroadcastTime")
        val upcomingBroadcastTime: String?
    )
}
