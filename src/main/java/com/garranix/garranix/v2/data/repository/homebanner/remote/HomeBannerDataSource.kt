/*
 * Remote source contract that returns raw API response objects directly, leaving Result wrapping
 * to the repository layer.
 */
package com.garranix.garranix.v2.data.repository.homebanner.remote

import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerResponse
import com.garranix.garranix.v2.data.api.homebanner.response.NaverKeywordAdResponse

interface HomeBannerDataSource {
    suspend fun getAdOrder(key : Int) : HomeBannerResponse
    suspend fun getNaverKeywordAd(): NaverKeywordAdResponse
}
