/*
 * Holds the request identifier of a rewarded ad as an immutable value.
 */
package com.veldatra.services.fullscreen.ads.model

data class RewardedData(
    val requestId: String
)
