/*
 * Asks a remote data source whether the allowance broadcast is on air, converting that answer to
 * the domain model. It also asks whether every allowance quiz is solved and returns that Result
 * without change.
 */
package com.garranix.garranix.benefit.data.repository

import com.garranix.garranix.benefit.data.mapper.IsAllowanceBroadcastOnAirMapper
import com.garranix.garranix.benefit.data.source.remote.PointRemoteDataSource
import com.garranix.garranix.benefit.domain.model.IsAllowanceBroadcastOnAir
import com.garranix.garranix.benefit.domain.repository.PointRepository
import com.garranix.garranix.benefit.remote.source.PointRemoteDataSourceImpl

class PointRepositoryImpl : PointRepository {
    private val remoteDataSource: PointRemoteDataSource = PointRemoteDataSourceImpl()

    override suspend fun isAllowanceBroadcastOnAir(): Result<IsAllowanceBroadcastOnAir> {
        return remoteDataSource.isAllowanceBroadcastOnAir()
            .mapCatching { IsAllowanceBroadcastOnAirMapper.run { it.toDomain() } }
    }

    override suspend fun isSolvedAllAllowanceQuiz(): Result<Boolean> =
        remoteDataSource.isSolvedAllAllowanceQuiz()
}
