/*
 * Contract for loading home banner data: an ad order by numeric key and a keyword ad list, both
 * wrapped in Result.
 */
package com.garranix.garranix.v2.data.repository.homebanner

import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerResponse
import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdData

interface HomeBannerRepository {
    suspend fun getAdOrder(key: Int): Result<HomeBannerResponse>
    suspend fun getNaverKeywordAd(): Result<List<NaverKeywordAdData>>
}
