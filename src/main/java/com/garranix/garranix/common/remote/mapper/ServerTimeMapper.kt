/*
 * Converts the remote DTO into the data model, taking the timestamp from the DTO's nested result.
 */
package com.garranix.garranix.common.remote.mapper

import com.garranix.garranix.common.data.model.ServerTimeData
import com.garranix.garranix.common.remote.model.ServerTimeDTO

object ServerTimeMapper {
    fun ServerTimeDTO.toData(): ServerTimeData = ServerTimeData(
        timestamp = result.timestamp
    )
}
