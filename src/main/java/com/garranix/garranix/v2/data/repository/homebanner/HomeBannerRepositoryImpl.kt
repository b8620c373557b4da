/*
 * Turns remote data source calls into Result values via runCatching; the ad order passes through
 * unchanged, while keyword ads are unwrapped and mapped with toData.
 */
package com.garranix.garranix.v2.data.repository.homebanner

import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerResponse
import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdData
import com.garranix.garranix.v2.data.api.homebanner.response.toData
import com.garranix.garranix.v2.data.repository.homebanner.remote.HomeBannerDataSource
import com.garranix.garranix.v2.data.repository.homebanner.remote.HomeBannerDataSourceImpl

class HomeBannerRepositoryImpl : HomeBannerRepository {

    private val dataSource: HomeBannerDataSource = HomeBannerDataSourceImpl()

    override suspend fun getAdOrder(key: Int): Result<HomeBannerResponse> = runCatching {
        dataSource.getAdOrder(key)
    }

    override suspend fun getNaverKeywordAd(): Result<List<NaverKeywordAdData>> = runCatching {
        // A null ads field throws at !!, which runCatching returns as a failed Result rather than
        // propagating.
        dataSource.getNaverKeywordAd().ads!!.map { it.toData() }
    }
}
