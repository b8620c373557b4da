/*
 * Implements the cash lotto repository by passing each call to a remote data source and adapting
 * that source's nullable response. Both methods follow the same path. First they fetch the raw
 * response. Then they hand it to remoteResult with a mapper that reads the response's result and
 * converts it to the domain type. The data source is created along with the repository rather than
 * passed in.
 */
package com.garranix.garranix.v2.data.repository.cashlotto

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.v2.data.remoteResult
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResult
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResult
import com.garranix.garranix.v2.data.api.cashlotto.response.toLottoCouponApplySingleResult
import com.garranix.garranix.v2.data.api.cashlotto.response.toLottoCouponTodayResult
import com.garranix.garranix.v2.data.repository.cashlotto.remote.CashLottoRemoteDataSource
import com.garranix.garranix.v2.data.repository.cashlotto.remote.CashLottoRemoteDataSourceImpl

class CashLottoRepositoryImpl : CashLottoRepository {
    /**
     * One remote data source per repository instance, shared by both methods.
     */
    private val remoteDataSource: CashLottoRemoteDataSource = CashLottoRemoteDataSourceImpl()


    override suspend fun getLottoCouponToday(): Pair<LottoCouponTodayResult?, ErrorData?> {
        // The mapper yields null when either the response or its result is null; how the pair is
        // filled in that case is left to remoteResult.
        return remoteDataSource.getLottoCouponToday().remoteResult { response: LottoCouponTodayResponse? ->
            response?.result?.toLottoCouponTodayResult()
        }
    }

    override suspend fun postLottoCouponApplySingle(lottoCouponApplySingle: LottoCouponApplySingle): Pair<LottoCouponApplySingleResult?, ErrorData?> {
        // Works like getLottoCouponToday: the request object reaches the data source unchanged,
        // and only the result field of the response is mapped.
        return remoteDataSource.postLottoCouponApplySingle(lottoCouponApplySingle).remoteResult { response: LottoCouponApplySingleResponse? ->
            response?.result?.toLottoCouponApplySingleResult()
        }
    }
}
