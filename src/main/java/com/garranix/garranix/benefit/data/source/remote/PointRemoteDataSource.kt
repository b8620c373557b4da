/*
 * Declares suspending remote checks for allowance broadcast status and quiz completion, each
 * wrapping its data in Result.
 */
package com.garranix.garranix.benefit.data.source.remote

import com.garranix.garranix.benefit.data.model.IsAllowanceBroadcastOnAirData

interface PointRemoteDataSource {
    suspend fun isAllowanceBroadcastOnAir(): Result<IsAllowanceBroadcastOnAirData>
    suspend fun isSolvedAllAllowanceQuiz(): Result<Boolean>
}
