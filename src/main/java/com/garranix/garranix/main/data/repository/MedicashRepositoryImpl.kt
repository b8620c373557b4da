/*
 * Implements MedicashRepository by passing each request to a remote data source, which is built on
 * first access and then reused.
 */
package com.garranix.garranix.main.data.repository

import com.garranix.garranix.main.data.source.remote.MedicashRemoteDataSource
import com.garranix.garranix.main.domain.repository.MedicashRepository
import com.garranix.garranix.main.remote.source.MedicashRemoteDataSourceImpl

class MedicashRepositoryImpl : MedicashRepository {
    private val remoteDataSource: MedicashRemoteDataSource by lazy { MedicashRemoteDataSourceImpl() }

    /**
     * A successful Result may still hold null, passed through as is.
     */
    override suspend fun getMedicash(token: String): Result<Int?> = remoteDataSource.getMedicash(token)
}
