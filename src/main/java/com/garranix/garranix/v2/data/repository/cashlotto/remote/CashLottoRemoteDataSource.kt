/*
 * Declares the network calls behind the cash lotto repository. Both return the raw, nullable
 * response type and leave conversion and error wrapping to the caller.
 */
package com.garranix.garranix.v2.data.repository.cashlotto.remote

import com.garranix.garranix.api.model.event.LottoCouponApplySingle
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponApplySingleResponse
import com.garranix.garranix.v2.data.api.cashlotto.response.LottoCouponTodayResponse

interface CashLottoRemoteDataSource {

    suspend fun getLottoCouponToday(): LottoCouponTodayResponse?

    suspend fun postLottoCouponApplySingle(lottoCouponApplySingle: LottoCouponApplySingle): LottoCouponApplySingleResponse?

}
