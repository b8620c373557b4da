/*
 * Fetches the current point balance through the user API as a Result.
 */
package com.garranix.garranix.main.remote.source

import com.garranix.garranix.api.service.UserRouter
import com.garranix.garranix.main.data.source.remote.DPointRemoteDataSource
import retrofit2.await

class DPointRemoteDataSourceImpl : DPointRemoteDataSource {

    private val api by lazy { UserRouter.api() }

    override suspend fun getDPoint(token: String): Result<Int> = runCatching {
        // A null currentPoint throws here, so it becomes a failure.
        api.pointGet(token).await().result.currentPoint!!
    }
}
