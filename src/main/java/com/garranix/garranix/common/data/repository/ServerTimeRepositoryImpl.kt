/*
 * Fetches server time from the remote source and converts a successful value into the domain
 * model. A failure from the source passes through untouched.
 */
package com.garranix.garranix.common.data.repository

import com.garranix.garranix.common.data.mapper.ServerTimeMapper
import com.garranix.garranix.common.data.source.remote.ServerTimeRemoteDataSource
import com.garranix.garranix.common.domain.model.ServerTime
import com.garranix.garranix.common.domain.repository.ServerTimeRepository
import com.garranix.garranix.common.remote.source.ServerTimeRemoteDataSourceImpl

class ServerTimeRepositoryImpl : ServerTimeRepository {
    /**
     * The remote source is built on first access rather than when the repository is constructed.
     */
    private val remoteSource: ServerTimeRemoteDataSource by lazy { ServerTimeRemoteDataSourceImpl() }

    override suspend fun getServerTime(): Result<ServerTime> =
        remoteSource.getServerTime()
            .mapCatching {
                // The with block puts the mapper's extension in scope, and mapCatching turns
                // anything it throws into a failed Result.
                with(ServerTimeMapper) {
                    it.toDomain()
                }
            }
}
