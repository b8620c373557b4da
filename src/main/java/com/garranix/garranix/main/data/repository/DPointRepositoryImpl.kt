/*
 * Implements DPointRepository by passing each request straight to a remote data source, which is
 * created on first use and then reused.
 */
package com.garranix.garranix.main.data.repository

import com.garranix.garranix.main.data.source.remote.DPointRemoteDataSource
import com.garranix.garranix.main.domain.repository.DPointRepository
import com.garranix.garranix.main.remote.source.DPointRemoteDataSourceImpl

class DPointRepositoryImpl : DPointRepository {
    private val remoteDataSource: DPointRemoteDataSource by lazy { DPointRemoteDataSourceImpl() }

    /**
     * Returns the data source's Result unchanged, with no caching or mapping.
     */
    override suspend fun getDPoint(token: String): Result<Int> = remoteDataSource.getDPoint(token)
}
