/*
 * Declares suspending calls that fetch square-banner and benefit-banner ad orders by an integer
 * key and post a square-banner log, so callers stay apart from the network code.
 */
package com.garranix.garranix.v2.data.repository.squarebanner.remote

import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.api.model.StringResponse
import com.garranix.garranix.v2.data.api.ad.response.BenefitAdBannerResponse
import unnamed.SquareBannerResponse

interface SquareBannerDataSource {
    suspend fun getAdOrder(key: Int): SquareBannerResponse
    suspend fun getBenefitAdBannerOrder(key: Int): BenefitAdBannerResponse
    suspend fun postSquareBannerLog(squareBannerLog: SquareBannerLog): StringResponse
}
