/*
 * Maps the data-layer on-air model to the domain model by passing its two fields through
 * positionally, unchanged.
 */
package com.garranix.garranix.benefit.data.mapper

import com.garranix.garranix.benefit.data.model.IsAllowanceBroadcastOnAirData
import com.garranix.garranix.benefit.domain.model.IsAllowanceBroadcastOnAir

object IsAllowanceBroadcastOnAirMapper {
    fun IsAllowanceBroadcastOnAirData.toDomain() = IsAllowanceBroadcastOnAir(
        isAllowanceBroadcastOnAir,
        upcomingBroadcastTime
    )
}
