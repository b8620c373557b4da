/*
 * Domain contract for getting server time, with failures carried in the Result.
 */
package com.garranix.garranix.common.domain.repository

import com.garranix.garranix.common.domain.model.ServerTime

interface ServerTimeRepository {
    suspend fun getServerTime(): Result<ServerTime>
}
