/*
 * Domain contract for allowance checks: broadcast status comes back as the domain model, while
 * quiz completion stays a Boolean.
 */
package com.garranix.garranix.benefit.domain.repository

import com.garranix.garranix.benefit.domain.model.IsAllowanceBroadcastOnAir

interface PointRepository {
    suspend fun isAllowanceBroadcastOnAir(): Result<IsAllowanceBroadcastOnAir>
    suspend fun isSolvedAllAllowanceQuiz(): Result<Boolean>
}
