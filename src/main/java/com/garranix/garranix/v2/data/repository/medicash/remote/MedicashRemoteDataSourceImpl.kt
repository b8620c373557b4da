/*
 * Fetches medicash data through a Retrofit API created by RetrofitCreator.createV3.
 */
package com.garranix.garranix.v2.data.repository.medicash.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.medicash.MedicashDTO
import com.garranix.garranix.v2.data.api.medicash.MedicashAPI

class MedicashRemoteDataSourceImpl : MedicashRemoteDataSource {
    private val api: MedicashAPI = RetrofitCreator.createV3(MedicashAPI::class.java)
    /**
     * runCatching catches anything the call throws and returns it as Result.failure, so it does
     * not propagate.
     */
    override suspend fun getMedicash(): Result<MedicashDTO> = runCatching { api.getMedicash() }
}
