/*
 * Declares a single suspend GET that loads the home banner ad order for an integer key.
 */
package com.garranix.garranix.v2.data.api.homebanner

import com.garranix.garranix.v2.data.api.homebanner.response.HomeBannerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeBannerApi {

    @GET("ad/homeBanner")
    suspend fun getAdOrder(
        @Query("key") key: Int
    ): HomeBannerResponse
}
