package com.garranix.garranix.usecase.foregroundNotification.lotto

import com.garranix.garranix.utils.PrefUtils
import kr.co.belvolin.logger.StupidLog
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class FetchLottoRemainCountUseCase {
    /**
     * 남은 가용 로또 횟수를 계산하는 private 함수
     */
    private fun calculateRemainCount(): Int {
        // Every 100 steps give one unit, capped at 100: 2,350 steps give 23; 15,000 give 100.
        val ws = (PrefUtils.preferences.getInt("PREF_STEPS_FOREGROUND", 0) / 100).coerceAtMost(100)
        val te = PrefUtils.preferences.getInt("PREF_LOTTO_TODAY_COUPONS", 0)
        // One more than units minus today's coupons, floored at 0: 23 - 5 + 1 = 19.
        return (ws - te + 1).coerceAtLeast(0)
    }

    /**
     * 남은 가용 로또 횟수를 Result<Int> 형태로 반환하는 public 함수
     * 성공 시: Result.success(Int)
     * 실패 시: Result.failure(Throwable)
     */
    operator fun invoke(): Result<Int> {
        return runCatching {
            calculateRemainCount()
        }.onFailure { exception ->
            StupidLog.error("캐시 로또 가능 여부 조회 실패: ${exception.message}", exception)
        }
    }
}
