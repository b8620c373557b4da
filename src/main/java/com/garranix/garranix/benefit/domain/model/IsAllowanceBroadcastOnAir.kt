/*
 * Broadcast state; the upcoming time is a nullable string, left unparsed.
 */
package com.garranix.garranix.benefit.domain.model

data class IsAllowanceBroadcastOnAir(
    val isAllowanceBroadcastOnAir: Boolean,
    val upcomingBroadcastTime: String?
)
