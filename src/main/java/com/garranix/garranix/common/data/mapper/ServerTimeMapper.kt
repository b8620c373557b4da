/*
 * Converts the data-layer server time into the domain model, copying the timestamp unchanged.
 */
package com.garranix.garranix.common.data.mapper

import com.garranix.garranix.common.data.model.ServerTimeData
import com.garranix.garranix.common.domain.model.ServerTime

object ServerTimeMapper {
    fun ServerTimeData.toDomain(): ServerTime = ServerTime(
        timestamp = timestamp
    )
}
