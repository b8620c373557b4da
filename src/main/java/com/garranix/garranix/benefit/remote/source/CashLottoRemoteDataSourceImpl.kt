/*
 * Fetches today's lotto coupon and submits a single coupon application through a Retrofit API.
 * Both calls return the API response after asserting that it is non-null.
 */
package com.garranix.garranix.benefit.remote.source

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.benefit.data.source.remote.CashLottoRemoteDataSource
import com.garranix.garranix.v2.data.api.cashlotto.CashLottoAPI
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResponse

class CashLottoRemoteDataSourceImpl : CashLottoRemoteDataSource {
    /**
     * Held in lazy, so the API is only created when a call first reaches the api getter.
     */
    private val apiLazy = lazy { RetrofitCreator.createV2(CashLottoAPI::class.java) }
    private val api: CashLottoAPI get() = apiLazy.value

    override suspend fun getLottoCouponToday(): LottoCouponTodayResponse {
        // A null response throws a NullPointerException to the caller.
        return api.getLottoCouponToday()!!
    }

    override suspend fun postLottoCouponApplySingle(
        lottoCouponApplySingle: LottoCouponApplySingle,
    ): LottoCouponApplySingleResponse {
        // the leading parameters keep their defaults
        return api.postLottoCouponApplySingle(lottoCouponApplySingle = lottoCouponApplySingle)!!
    }
}
