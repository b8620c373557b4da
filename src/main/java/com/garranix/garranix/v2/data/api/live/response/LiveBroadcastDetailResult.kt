/*
 * Non-null broadcast detail, built from the response's nullable Result.
 */
package com.garranix.garranix.v2.data.api.live.response

data class LiveBroadcastDetailResult(
    var status: Int,
    var endDate: String
)
