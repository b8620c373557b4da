/*
 * Wraps each SquareBannerDataSource call in runCatching, so exceptions reach callers as failed
 * Results.
 */
package com.garranix.garranix.v2.data.repository.squarebanner

import com.garranix.garranix.api.model.SquareBannerLog
import com.garranix.garranix.v2.data.repository.squarebanner.remote.SquareBannerDataSource
import com.garranix.garranix.v2.data.repository.squarebanner.remote.SquareBannerDataSourceImpl
import com.garranix.garranix.v2.data.api.ad.response.BenefitAdBannerResponse
import unnamed.SquareBannerResponse

class SquareBannerRepositoryImpl : SquareBannerRepository {

    private val dataSource: SquareBannerDataSource = SquareBannerDataSourceImpl()

    override suspend fun getAdOrder(key: Int): Result<SquareBannerResponse> {
        return runCatching {
            // The !! turns a null order into a failure, so a success always carries a response.
            dataSource.getAdOrder(key)!!
        }
    }

    override suspend fun getBenefitAdBannerOrder(key: Int): Result<BenefitAdBannerResponse> =
        runCatching { dataSource.getBenefitAdBannerOrder(key) }

    override suspend fun postSquareBannerLog(squareBannerLog: SquareBannerLog): Result<String?> {
        return runCatching {
            // Unlike getAdOrder, a null response here is a success holding null; otherwise the
            // response's result field is returned.
            dataSource.postSquareBannerLog(squareBannerLog)?.result
        }
    }

}
