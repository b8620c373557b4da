/*
 * Declares the remote medicash fetch, whose failures come back inside the Result.
 */
package com.garranix.garranix.v2.data.repository.medicash.remote

import com.garranix.garranix.api.model.medicash.MedicashDTO

interface MedicashRemoteDataSource {
    suspend fun getMedicash(): Result<MedicashDTO>
}
