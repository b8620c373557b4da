/*
 * Fetches the Android "quiz" position banners by blocking on the API stream's first emission on
 * the IO dispatcher, then maps each result entry to a CpqBanner. An empty stream or an error
 * becomes a failed Result.
 */
package com.garranix.garranix.cpq.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.garranix.garranix.api.service.AdRouter
import com.garranix.garranix.cpq.data.mapper.toDomain
import com.garranix.garranix.cpq.domain.model.CpqBanner

class FetchQuizBannerUseCase {
    suspend operator fun invoke(): Result<List<CpqBanner>> = runCatching {
        val response = withContext(Dispatchers.IO) {
            AdRouter.api().getBanner(
                os = "android",
                position = "quiz"
            ).blockingFirst()
        }

        response.result.map { it.toDomain() }
    }
}
