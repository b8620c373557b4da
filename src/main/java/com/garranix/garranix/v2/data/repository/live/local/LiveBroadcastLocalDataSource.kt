/*
 * Declares local storage for live push-topic entities and view-time entities keyed by broadcast
 * ID. Inserts return Long values, one per row for the batch insert, and the whole-table deletes
 * return an Int.
 */
package com.garranix.garranix.v2.data.repository.live.local

import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicEntity
import com.garranix.garranix.v2.data.database.live.entity.LiveViewTimeEntity

interface LiveBroadcastLocalDataSource {
    suspend fun getLivePushTopicList(): List<LivePushTopicEntity>?

    suspend fun insertLivePushTopic(pushTopicEntity: LivePushTopicEntity): Long

    suspend fun insertLiveViewTime(viewTimeEntity: LiveViewTimeEntity): Long

    /**
     * Only changes the stored elapsed time for broadcastId; a row has to be inserted first with
     * insertLiveViewTime.
     */
    suspend fun updateLiveViewTime(broadcastId: String, elapsedTimeMillis: Long)

    suspend fun getLiveViewTime(id: String): LiveViewTimeEntity?

    suspend fun deleteLivePushTopic(broadcastId: String)

    suspend fun deleteLiveViewTime(broadcastId: String)

    /**
     * Returns one Long per entity passed in, so the array lines up with list by index.
     */
    suspend fun insertLivePushTopics(list: List<LivePushTopicEntity>): Array<Long>

    suspend fun deleteLivePushTopicDatabase(): Int

    suspend fun deleteLiveViewTimeDatabase(): Int
}
