/*
 * Exposes server time retrieval as a callable use case. It hands the call straight to a repository
 * that is created on first use and returns that Result as is.
 */
package com.garranix.garranix.common.domain.usecase

import com.garranix.garranix.common.data.repository.ServerTimeRepositoryImpl
import com.garranix.garranix.common.domain.model.ServerTime
import com.garranix.garranix.common.domain.repository.ServerTimeRepository

class GetServerTimeUseCase {
    private val repository: ServerTimeRepository by lazy { ServerTimeRepositoryImpl() }

    suspend operator fun invoke(): Result<ServerTime> =
        repository.getServerTime()
}
