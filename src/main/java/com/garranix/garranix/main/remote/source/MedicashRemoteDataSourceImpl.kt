/*
 * Fetches the medicash amount from MedicashAPI and returns it wrapped in a Result.
 */
package com.garranix.garranix.main.remote.source

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.main.data.source.remote.MedicashRemoteDataSource
import com.garranix.garranix.v2.data.api.medicash.MedicashAPI

class MedicashRemoteDataSourceImpl : MedicashRemoteDataSource {

    private val api by lazy { RetrofitCreator.createV3(MedicashAPI::class.java) }

    override suspend fun getMedicash(token: String): Result<Int?> = runCatching {
        val result = api.getMedicash(token).result
        // A false or null canShowMedicash gives a successful null, not a failure; call errors
        // become failures.
        if (result.canShowMedicash == true) result.medicashAmount else null
    }
}
