/*
 * Declares the suspend network operations for live broadcasts: fetching the current list, a
 * broadcast's detail, whether something is on air and notifications, and posting a reward claim or
 * an exit for a broadcast id. Every result type is nullable, so callers must handle null.
 */
package com.garranix.garranix.v2.data.repository.live.remote

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResponse
import com.garranix.garranix.v2.data.api.live.response.LiveBroadcastDetailResponse
import com.garranix.garranix.v2.data.api.live.response.LiveNotificationListResponse
import com.garranix.garranix.v2.data.api.live.response.LiveRewardPointResponse

interface LiveBroadcastRemoteDataSource {
    suspend fun getCurrentLiveBroadcastList(): CurrentLiveBroadcastListResponse?
    suspend fun getCurrentLiveBroadcastDetail(broadcastId: String): LiveBroadcastDetailResponse?
    suspend fun getLiveOnAir(): BooleanResult?
    suspend fun postLiveRewardPoint(broadcastId: String): LiveRewardPointResponse?
    suspend fun postLiveExit(broadcastId: String, time: Int): BooleanResult?
    suspend fun getLiveNotificationList(): LiveNotificationListResponse?
}
