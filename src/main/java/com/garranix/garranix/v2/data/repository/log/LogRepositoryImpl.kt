/*
 * Hands home visit logging to a lazily created remote data source and returns its Result
 * unchanged.
 */
package com.garranix.garranix.v2.data.repository.log

class LogRepositoryImpl : LogRepository {
    private val remoteDataSource: LogRemoteDataSource by lazy { LogRemoteDataSourceImpl() }

    override suspend fun patchHomeVisitLog(): Result<Unit> {
        return remoteDataSource.patchLog()
    }
}
