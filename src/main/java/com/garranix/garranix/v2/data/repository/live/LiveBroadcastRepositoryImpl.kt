/*
 * Routes live-broadcast data between callers and two sources. Server calls go to the remote data
 * source, and each one ends in `remoteResult`, whose lambda maps the raw response to a result
 * model. The result comes back as a Pair of value and `ErrorData`. Stored push topics and view
 * times go through the local data source, converting result models to database entities on the way
 * in and back on the way out. The repository keeps no state beyond these two source references.
 */
package com.garranix.garranix.v2.data.repository.live

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.v2.data.remoteResult
import com.garranix.garranix.v2.data.api.live.response.CurrentLiveBroadcastListResult
import com.garranix.garranix.v2.data.api.live.response.LiveBroadcastDetailResult
import com.garranix.garranix.v2.data.api.live.response.LiveRewardPointResult
import com.garranix.garranix.v2.data.api.live.response.toCurrentLiveBroadcastListResult
import com.garranix.garranix.v2.data.api.live.response.toLiveBroadcastDetailResult
import com.garranix.garranix.v2.data.api.live.response.toLiveRewardPointResult
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicResult
import com.garranix.garranix.v2.data.database.live.entity.LiveViewTimeResult
import com.garranix.garranix.v2.data.database.live.entity.toLivePushTopicEntity
import com.garranix.garranix.v2.data.database.live.entity.toLivePushTopicResultList
import com.garranix.garranix.v2.data.database.live.entity.toLiveViewTimeEntity
import com.garranix.garranix.v2.data.database.live.entity.toLiveViewTimeResult
import com.garranix.garranix.v2.data.repository.live.local.LiveBroadcastLocalDataSource
import com.garranix.garranix.v2.data.repository.live.local.LiveBroadcastLocalDataSourceImpl
import com.garranix.garranix.v2.data.repository.live.remote.LiveBroadcastRemoteDataSource
import com.garranix.garranix.v2.data.repository.live.remote.LiveBroadcastRemoteDataSourceImpl

class LiveBroadcastRepositoryImpl : LiveBroadcastRepository {

    /**
     * Both sources are built directly here rather than passed in, so swapping either
     * implementation means changing these initializers.
     */
    private val remoteDataSource: LiveBroadcastRemoteDataSource =
        LiveBroadcastRemoteDataSourceImpl()
    private val localDataSource: LiveBroadcastLocalDataSource =
        LiveBroadcastLocalDataSourceImpl()

    override suspend fun getCurrentLiveBroadcastList(): Pair<ArrayList<CurrentLiveBroadcastListResult>?, ErrorData?> {
        // The response is nullable, and the safe call makes the lambda return null instead of
        // throwing when no response body is present.
        return remoteDataSource.getCurrentLiveBroadcastList().remoteResult { response -> response?.toCurrentLiveBroadcastListResult() }
    }

    override suspend fun getCurrentLiveBroadcastDetail(broadcastId: String): Pair<LiveBroadcastDetailResult?, ErrorData?> {
        // Unwraps the nested `result` field before mapping, so a null response or a null `result`
        // both make the lambda yield null.
        return remoteDataSource.getCurrentLiveBroadcastDetail(broadcastId).remoteResult { response -> response?.result?.toLiveBroadcastDetailResult() }
    }

    override suspend fun postLiveRewardPoint(broadcastId: String): Pair<LiveRewardPointResult?, ErrorData?> {
        return remoteDataSource.postLiveRewardPoint(broadcastId).remoteResult { response -> response?.result?.toLiveRewardPointResult() }
    }

    override suspend fun postLiveExit(broadcastId: String, time: Int): Pair<Boolean?, ErrorData?> {
        // The `result` flag is passed through as-is, with no conversion.
        return remoteDataSource.postLiveExit(broadcastId, time).remoteResult { result -> result?.result }
    }

    override suspend fun getLiveNotificationList(): Pair<ArrayList<String>?, ErrorData?> {
        return remoteDataSource.getLiveNotificationList().remoteResult { response -> response?.result }
    }

    override suspend fun getLiveOnAir(): Pair<Boolean?, ErrorData?> {
        return remoteDataSource.getLiveOnAir().remoteResult { result -> result?.result }
    }

    override suspend fun getLivePushTopicList(): ArrayList<LivePushTopicResult>? {
        // The elvis operator returns null when the local source has nothing. An empty stored list
        // still converts to an empty list, so callers can tell the two cases apart.
        val source = localDataSource.getLivePushTopicList() ?: return null
        return source.toLivePushTopicResultList()
    }

    override suspend fun getLiveViewTime(id: String): LiveViewTimeResult? {
        // Yields null when the local source finds no entry for this id. Otherwise it converts the
        // single entity.
        val source = localDataSource.getLiveViewTime(id) ?: return null
        return source.toLiveViewTimeResult()
    }

    override suspend fun deleteLivePushTopic(broadcastId: String) {
        localDataSource.deleteLivePushTopic(broadcastId)
    }

    /**
     * Passes the local source's Int through unchanged.
     */
    override suspend fun deleteLivePushTopicDatabase(): Int {
        return localDataSource.deleteLivePushTopicDatabase()
    }

    override suspend fun deleteLiveViewTime(broadcastId: String) {
        localDataSource.deleteLiveViewTime(broadcastId)
    }

    override suspend fun deleteLiveViewTimeDatabase(): Int {
        return localDataSource.deleteLiveViewTimeDatabase()
    }

    override suspend fun insertLivePushTopic(pushTopic: LivePushTopicResult): Long {
        return localDataSource.insertLivePushTopic(pushTopic.toLivePushTopicEntity())
    }

    /**
     * Converts every element to an entity before the single batch call. An empty list is forwarded
     * as an empty list.
     */
    override suspend fun insertLivePushTopics(list: List<LivePushTopicResult>): Array<Long> {
        return localDataSource.insertLivePushTopics(list.map { it.toLivePushTopicEntity() })
    }

    override suspend fun insertLiveViewTime(viewTimeEntity: LiveViewTimeResult): Long {
        return localDataSource.insertLiveViewTime(viewTimeEntity.toLiveViewTimeEntity())
    }

    /**
     * The elapsed milliseconds are forwarded without any range check, so zero or negative values
     * reach the local source unchanged.
     */
    override suspend fun updateLiveViewTime(broadcastId: String, elapsedTimeMillis: Long) {
        localDataSource.updateLiveViewTime(broadcastId, elapsedTimeMillis)
    }
}
