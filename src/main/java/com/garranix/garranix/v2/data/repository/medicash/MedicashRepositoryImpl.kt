/*
 * Repository that forwards the medicash fetch to a remote data source, adding no caching or
 * mapping.
 */
package com.garranix.garranix.v2.data.repository.medicash

import com.garranix.garranix.api.model.medicash.MedicashDTO
import com.garranix.garranix.v2.data.repository.medicash.remote.MedicashRemoteDataSource
import com.garranix.garranix.v2.data.repository.medicash.remote.MedicashRemoteDataSourceImpl

class MedicashRepositoryImpl : MedicashRepository {

    /**
     * Built directly here, so each repository instance owns its own data source.
     */
    private val remoteDataSource: MedicashRemoteDataSource = MedicashRemoteDataSourceImpl()

    override suspend fun getMedicash(): Result<MedicashDTO> {
        return remoteDataSource.getMedicash()
    }
}
