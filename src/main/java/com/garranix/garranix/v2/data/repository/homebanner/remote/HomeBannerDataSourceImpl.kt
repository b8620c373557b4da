/*
 * Fetches banner data from services built by RetrofitCreator, using separate factories for the ad
 * order and keyword ad endpoints.
 */
package com.garranix.garranix.v2.data.repository.homebanner.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.v2.data.api.homebanner.HomeBannerApi
import com.garranix.garranix.v2.data.api.homebanner.NaverKeywordAdApi
import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerResponse
import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdResponse
import java.util.UUID

class HomeBannerDataSourceImpl : HomeBannerDataSource {
    /**
     * The service is rebuilt on every call, and the key is forwarded unchanged.
     */
    override suspend fun getAdOrder(key : Int): HomeBannerResponse {
        return RetrofitCreator.createAd(HomeBannerApi::class.java).getAdOrder(key)
    }

    override suspend fun getNaverKeywordAd(): NaverKeywordAdResponse {
        val api = RetrofitCreator.createNaverAd(NaverKeywordAdApi::class.java)
        // Only the first four parameters are passed; the rest keep their defaults.
        return api.getNaverKeywordAd(
            UUID.randomUUID().toString(),
            "m_garranix.ch1",
            System.getProperty("http.agent"),
            "모바일캐시닥_공통"
        )
    }
}
