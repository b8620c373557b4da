/*
 * Performs the cash lotto network calls through a Retrofit service from RetrofitCreator.createV2.
 * Each method asks createV2 for the CashLottoAPI service on every call and returns the API
 * response directly, without mapping it.
 */
package com.garranix.garranix.v2.data.repository.cashlotto.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.v2.data.api.cashlotto.CashLottoAPI
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResponse

class CashLottoRemoteDataSourceImpl : CashLottoRemoteDataSource {

    override suspend fun getLottoCouponToday(): LottoCouponTodayResponse? {
        // No exception is caught here, so a failing call propagates to the repository.
        return RetrofitCreator.createV2(CashLottoAPI::class.java).getLottoCouponToday()
    }

    override suspend fun postLottoCouponApplySingle(lottoCouponApplySingle: LottoCouponApplySingle): LottoCouponApplySingleResponse? {
        // The first two parameters keep their defaults
        return RetrofitCreator.createV2(CashLottoAPI::class.java)
            .postLottoCouponApplySingle(lottoCouponApplySingle = lottoCouponApplySingle)
    }
}
