/*
 * Contract for fetching server time data remotely, with success or failure returned as a Result.
 */
package com.garranix.garranix.common.data.source.remote

import com.garranix.garranix.common.data.model.ServerTimeData

interface ServerTimeRemoteDataSource {
    suspend fun getServerTime(): Result<ServerTimeData>
}
