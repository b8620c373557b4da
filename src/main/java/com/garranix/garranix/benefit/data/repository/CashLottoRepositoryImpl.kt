/*
 * Fetches today's lotto coupon and submits a single coupon application by delegating to a remote
 * data source. Each response is passed through remoteResult with a lambda that converts its result
 * payload, producing a pair of the mapped result and error data. The data source is created inside
 * the repository, so each instance owns its own.
 */
package com.garranix.garranix.benefit.data.repository

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.benefit.data.source.remote.CashLottoRemoteDataSource
import com.garranix.garranix.benefit.domain.repository.CashLottoRepository
import com.garranix.garranix.benefit.remote.source.CashLottoRemoteDataSourceImpl
import com.garranix.garranix.v2.data.remoteResult
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult
import com.garranix.garranix.v2.data.api.cashlotto.response.toLottoCouponApplySingleResult
import com.garranix.garranix.v2.data.api.cashlotto.response.toLottoCouponTodayResult

class CashLottoRepositoryImpl() : CashLottoRepository {
    /**
     * Constructed here rather than passed in, so callers cannot substitute a different data
     * source.
     */
    private val remoteDataSource: CashLottoRemoteDataSource = CashLottoRemoteDataSourceImpl()

    override suspend fun getLottoCouponToday(): Pair<LottoCouponTodayResult?, ErrorData?> {
        // The safe calls make the mapped value null, instead of throwing, when the response or its
        // result field is null.
        return remoteDataSource.getLottoCouponToday()
            .remoteResult { response: LottoCouponTodayResponse? ->
                response?.result?.toLottoCouponTodayResult()
            }
    }

    override suspend fun postLottoCouponApplySingle(lottoCouponApplySingle: LottoCouponApplySingle): Pair<LottoCouponApplySingleResult?, ErrorData?> {
        // Uses the same conversion as today's coupon; the request object goes to the data source
        // as given.
        return remoteDataSource.postLottoCouponApplySingle(lottoCouponApplySingle)
            .remoteResult { response: LottoCouponApplySingleResponse? ->
                response?.result?.toLottoCouponApplySingleResult()
            }
    }
}
