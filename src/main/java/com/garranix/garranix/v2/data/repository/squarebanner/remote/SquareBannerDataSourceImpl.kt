/*
 * Implements the banner data source over Retrofit: each call builds a SquareBannerAPI service
 * through RetrofitCreator and passes its argument straight through, so responses and errors come
 * directly from the network layer.
 */
package com.garranix.garranix.v2.data.repository.squarebanner.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.v2.data.api.squarebanner.SquareBannerAPI
import com.garranix.garranix.v2.data.api.ad.response.BenefitAdBannerResponse
import unnamed.SquareBannerResponse

class SquareBannerDataSourceImpl : SquareBannerDataSource {
    override suspend fun getAdOrder(key: Int): SquareBannerResponse {
        return RetrofitCreator.createAd(SquareBannerAPI::class.java).getAdOrder(key)
    }

    /**
     * Built through createAd, the same as getAdOrder, so both order fetches share one service
     * setup.
     */
    override suspend fun getBenefitAdBannerOrder(key: Int): BenefitAdBannerResponse =
        RetrofitCreator.createAd(SquareBannerAPI::class.java).getBenefitAdBannerOrder(key)

    /**
     * Only the log post goes through createV1 rather than createAd, so it is sent with a different
     * service setup than the two order fetches.
     */
    override suspend fun postSquareBannerLog(squareBannerLog: SquareBannerLog): StringResponse {
        // The first two parameters keep their defaults
        return RetrofitCreator.createV1(SquareBannerAPI::class.java)
            .postSquareBannerLog(squareBannerLog = squareBannerLog)
    }

}
