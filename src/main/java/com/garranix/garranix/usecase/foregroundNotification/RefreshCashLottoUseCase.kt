/*
 * Fetches today's lotto coupon data on the IO dispatcher and caches its fields in preferences, but
 * only while the Google Fit login flag is set.
 */
package com.garranix.garranix.usecase.foregroundNotification

import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.repository.cashlotto.CashLottoRepository
import com.garranix.garranix.v2.data.repository.cashlotto.CashLottoRepositoryImpl
import com.garranix.garranix.v2.data.result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshCashLottoUseCase {
    private val cashLottoRepository: CashLottoRepository by lazy { CashLottoRepositoryImpl() }

    /**
     * 오늘의 복권 쿠폰 수와 관련 정보를 조회합니다.
     * API 결과를 SharedPreferences에 저장합니다.
     */
    suspend fun getLottoCouponToday() {
        // The flag defaults to false, so when it was never stored the method returns before any
        // network call and the cached values are left as they were.
        if (!PrefUtils.preferences.getBoolean("PREF_GOOGLE_FIT_IS_LOGIN", false)) {
            return
        }

        // Exceptions are caught and discarded, so callers never see a failure, and the preferences
        // may be left partly written.
        runCatching {
            val apiResult = withContext(Dispatchers.IO) {
                cashLottoRepository.getLottoCouponToday()
            }
            // On success the stored total is today's plus reward coupons, so 3 and 2 give 5; on
            // error only today's coupons are reset to 0.
            apiResult.result(
                onSuccess = { data ->
                    PrefUtils.set("PREF_LOTTO_RAFFLE_DATE", data.raffleDate)
                    PrefUtils.set("PREF_LOTTO_ROUND_NUMBER", data.roundNumber)
                    PrefUtils.set("PREF_LOTTO_CLOSE_DATE", data.closeDate)
                    PrefUtils.set("PREF_LOTTO_TODAY_COUPONS", data.todayCoupons)
                    PrefUtils.set("PREF_LOTTO_ROUND_COUPONS", data.roundCoupons)

                    val totalCoupon = data.todayCoupons + data.rewardCoupons
                    PrefUtils.set("PREF_LOTTO_TODAY_TOTAL_COUPONS", totalCoupon)
                },
                onError = { _ ->
                    PrefUtils.set("PREF_LOTTO_TODAY_COUPONS", 0)
                }
            )
        }
    }
}
