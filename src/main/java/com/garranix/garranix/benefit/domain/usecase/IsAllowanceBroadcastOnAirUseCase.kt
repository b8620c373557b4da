/*
 * Reports whether the allowance broadcast is on air by delegating to a lazily created
 * PointRepositoryImpl; it switches no dispatcher, so the call runs in the caller's context.
 */
package com.garranix.garranix.benefit.domain.usecase

import com.garranix.garranix.benefit.data.repository.PointRepositoryImpl
import com.garranix.garranix.benefit.domain.model.IsAllowanceBroadcastOnAir
import com.garranix.garranix.benefit.domain.repository.PointRepository

/**
 * 용돈 방송 진행 상태 여부 확인
 */
class IsAllowanceBroadcastOnAirUseCase {

    private val repository: PointRepository by lazy {
        PointRepositoryImpl()
    }

    suspend operator fun invoke(): Result<IsAllowanceBroadcastOnAir> {
        return repository.isAllowanceBroadcastOnAir()
    }
}
