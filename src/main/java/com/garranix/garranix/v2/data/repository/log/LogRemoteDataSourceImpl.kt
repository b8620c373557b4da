package com.garranix.garranix.v2.data.repository.log

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.v2.data.api.log.FirebaseLogAPI

class LogRemoteDataSourceImpl : LogRemoteDataSource {
    /**
     * Each instance calls createV3 once and keeps that API for later calls.
     */
    private val firebaseLogApi = RetrofitCreator.createV3(FirebaseLogAPI::class.java)

    override suspend fun patchLog(): Result<Unit> {
        // The response itself is ignored; only success or failure is reported.
        return runCatching {
            firebaseLogApi.patchLog()
        }
    }
}
