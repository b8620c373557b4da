package com.garranix.garranix.cpq.domain

import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResult
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepository
import com.garranix.garranix.v2.data.repository.live.LiveBroadcastRepositoryImpl

/**
 * Builds its own repository on first use instead of receiving one, so each use case instance holds
 * a separate repository.
 */
class FetchCurrentLiveBroadcastListUseCase {
    private val lazyRepository = lazy { LiveBroadcastRepositoryImpl() }
    private val repository: LiveBroadcastRepository by lazyRepository

    suspend operator fun invoke(): Result<List<CurrentLiveBroadcastListResult>> {
        // The repository answers a (list, error) pair: no list is a failure, carrying the server's error.
        val (list, error) = repository.getCurrentLiveBroadcastList()
        return if (list != null) Result.success(list) else Result.failure(IllegalStateException(error?.toString()))
    }
}
