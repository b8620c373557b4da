package com.garranix.garranix.v2.data.repository.squarebanner

import com.garranix.garranix.api.model.SquareBannerLog
import unnamed.SquareBannerResponse

interface SquareBannerRepository {

    suspend fun getAdOrder(key: Int) : Result<SquareBannerResponse>

    /**
     * A successful Result may still hold null.
     */
    suspend fun postSquareBannerLog(squareBannerLog: SquareBannerLog) : Result<String?>

}
