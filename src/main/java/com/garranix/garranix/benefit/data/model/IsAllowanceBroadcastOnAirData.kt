/*
 * Holds whether an allowance broadcast is on air, plus an optional upcoming broadcast time.
 */
package com.garranix.garranix.benefit.data.model

data class IsAllowanceBroadcastOnAirData(
    val isAllowanceBroadcastOnAir: Boolean,
    val upcomingBroadcastTime: String?,
)
