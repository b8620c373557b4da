/*
 * Fetches the server time through Retrofit and returns it as a Result of ServerTimeData. The
 * service is built lazily on first use. When the response's error field is set, it is thrown as an
 * exception, so the call fails instead of mapping the result.
 */
package com.garranix.garranix.common.remote.source

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.toApiException
import com.garranix.garranix.common.data.model.ServerTimeData
import com.garranix.garranix.common.data.source.remote.ServerTimeRemoteDataSource
import com.garranix.garranix.common.remote.mapper.ServerTimeMapper
import com.garranix.garranix.common.remote.service.ServerTimeService

class ServerTimeRemoteDataSourceImpl : ServerTimeRemoteDataSource {
    /**
     * Built on first access and reused afterwards; Kotlin's lazy delegate is synchronized by
     * default.
     */
    private val serviceLazy: ServerTimeService by lazy {
        RetrofitCreator.createOidc(ServerTimeService::class.java)
    }

    private fun getService(): ServerTimeService = serviceLazy

    /**
     * Network failures, a non-null error in the body and mapping errors all come back as
     * Result.failure rather than propagating to the caller.
     */
    override suspend fun getServerTime(): Result<ServerTimeData> = runCatching {
        getService()
            .getServerTime()
            .also { dto -> dto.error?.let { throw it.toApiException() } }
            .let { ServerTimeMapper.run { it.toData() } }
    }
}
