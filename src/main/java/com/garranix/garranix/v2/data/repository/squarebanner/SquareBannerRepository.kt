/*
 * Contract for fetching square banner and benefit banner ad orders by an integer key and for
 * posting a square banner log, with each outcome wrapped in a Result.
 */
package com.garranix.garranix.v2.data.repository.squarebanner

import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.v2.data.api.ad.response.BenefitAdBannerResponse
import unnamed.SquareBannerResponse

interface SquareBannerRepository {

    suspend fun getAdOrder(key: Int) : Result<SquareBannerResponse>

    suspend fun getBenefitAdBannerOrder(key: Int): Result<BenefitAdBannerResponse>

    suspend fun postSquareBannerLog(squareBannerLog: SquareBannerLog) : Result<String?>

}
