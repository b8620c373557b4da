/*
 * Turns the broadcast-status DTO into the data-layer model.
 */
package com.garranix.garranix.benefit.remote.mapper

import com.garranix.garranix.benefit.data.model.IsAllowanceBroadcastOnAirData
import com.garranix.garranix.benefit.remote.model.IsAllowanceBroadcastOnAirDTOResult

object IsAllowanceBroadcastOnAirMapper {
    /**
     * Passes the live flag and the upcoming time to the data model by position, so the argument
     * order must match the constructor.
     */
    fun IsAllowanceBroadcastOnAirDTOResult.IsAllowanceBroadcastOnAirDTO.toData() =
        IsAllowanceBroadcastOnAirData(
            isAllowanceBroadcastOnAir,
            upcomingBroadcastTime
        )
}
