/*
 * Implements the live broadcast data source by passing each call straight to a Retrofit API built
 * through RetrofitCreator.createV3. Nothing is cached or mapped, and errors thrown by the API
 * reach the caller unchanged.
 */
package com.garranix.garranix.v2.data.repository.live.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.v2.data.api.live.LiveBroadcastAPI
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResponse
import com.garranix.garranix.v2.data.api.live.response.LiveBroadcastDetailResponse
import com.garranix.garranix.v2.data.api.live.response.LiveNotificationListResponse
import com.garranix.garranix.v2.data.api.live.response.LiveRewardPointResponse

class LiveBroadcastRemoteDataSourceImpl : LiveBroadcastRemoteDataSource {
    /**
     * The API proxy is created once per instance, and every method below shares it.
     */
    private val api: LiveBroadcastAPI = RetrofitCreator.createV3(LiveBroadcastAPI::class.java)

    /**
     * The return type is inferred from the API method, so its nullability follows that
     * declaration.
     */
    override suspend fun getCurrentLiveBroadcastList() = api.getCurrentLiveBroadcastList()
    override suspend fun getCurrentLiveBroadcastDetail(broadcastId: String): LiveBroadcastDetailResponse? =
        api.getLiveBroadcastDetail(broadcastId = broadcastId)

    /**
     * Kotlin allows an override to narrow the interface's nullable type to the non-null
     * BooleanResult.
     */
    override suspend fun getLiveOnAir(): BooleanResult = api.getLiveOnAir()
    override suspend fun postLiveRewardPoint(broadcastId: String): LiveRewardPointResponse =
        api.postLiveRewardPoint(broadcastId = broadcastId)

    /**
     * Wraps time in a one-entry map, so a time of 120 becomes a body with time=120.
     */
    override suspend fun postLiveExit(broadcastId: String, time: Int) =
        api.postLiveExit(broadcastId = broadcastId, body = hashMapOf("time" to time))

    override suspend fun getLiveNotificationList(): LiveNotificationListResponse =
        api.getLiveNotificationList()
}
