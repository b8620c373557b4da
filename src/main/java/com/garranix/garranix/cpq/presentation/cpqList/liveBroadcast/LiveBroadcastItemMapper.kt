/*
 * Maps an API live-broadcast result to its display item, renaming url to clickUrl and passing
 * remainingCash through Utils.numberComma.
 */
package com.garranix.garranix.cpq.presentation.cpqList.liveBroadcast

import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResult

fun CurrentLiveBroadcastListResult.toItem() = LiveBroadcastItem(
    id = id,
    remainingCash = Utils.numberComma(remainingCash),
    title = title,
    imageUrl = imageUrl,
    clickUrl = url,
    endDate = endDate
)
