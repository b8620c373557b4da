package com.garranix.garranix.usecase.advertise

import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdData
import com.garranix.garranix.v2.data.repository.homebanner.HomeBannerRepository
import com.garranix.garranix.v2.data.repository.homebanner.HomeBannerRepositoryImpl

class FetchNaverKeywordAdInfoUseCase() {

    private val repository: HomeBannerRepository = HomeBannerRepositoryImpl()

    suspend operator fun invoke(): Result<NaverKeywordAdData> {

        /**
         * `getOrThrow` passes the failure of the request itself (error status, error message) on to the caller
         */
        return runCatching {
            // Only the first item is used. An empty list fails the Result with this message rather
            // than returning null.
            repository.getNaverKeywordAd().getOrThrow().firstOrNull()
                ?: throw Exception("네이버 광고 정보가 없습니다")
        }
    }
}
