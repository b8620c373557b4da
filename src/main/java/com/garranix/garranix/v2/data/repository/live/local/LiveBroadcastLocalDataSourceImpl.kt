/*
 * Implements local live-broadcast storage by forwarding each call to a LiveDAO taken from the
 * app-wide GarranixDB. Reads fall back to null when no DAO is present, inserts fall back to 0 or
 * an empty array, the table deletes fall back to 0, and the remaining calls do nothing. Because
 * the DAO is resolved once, a database that is missing at construction stays missing for this
 * instance.
 */
package com.garranix.garranix.v2.data.repository.live.local

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.v2.data.database.live.dao.LiveDAO
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicEntity
import com.garranix.garranix.v2.data.database.live.entity.LiveViewTimeEntity

class LiveBroadcastLocalDataSourceImpl : LiveBroadcastLocalDataSource {
    /**
     * Resolved once at construction. If GarranixDB.getInstance returns null, liveDao stays null and
     * every method below returns its fallback.
     */
    private val liveDao: LiveDAO? = GarranixDB.getInstance(GarranixApp.appContext)?.liveDAO()

    override suspend fun getLivePushTopicList(): List<LivePushTopicEntity>? {
        // The non-local return inside run exits the function with null, and the elvis also catches
        // a null list from the DAO.
        return liveDao?.getLivePushTopics() ?: run { return null }
    }

    override suspend fun insertLivePushTopic(pushTopicEntity: LivePushTopicEntity): Long {
        // A result of 0 means no DAO was present; the value comes straight from insertTopic
        // otherwise.
        return liveDao?.insertTopic(pushTopicEntity) ?: run { return 0 }
    }

    override suspend fun insertLiveViewTime(viewTimeEntity: LiveViewTimeEntity): Long {
        return liveDao?.insertViewTime(viewTimeEntity) ?: run { return 0 }
    }

    override suspend fun updateLiveViewTime(broadcastId: String, elapsedTimeMillis: Long) {
        // Both branches yield Unit, so a missing DAO makes the update a silent no-op.
        return liveDao?.updateViewTimes(broadcastId, elapsedTimeMillis) ?: Unit
    }

    override suspend fun getLiveViewTime(id: String): LiveViewTimeEntity? {
        // Returns null both when no DAO is present and when the DAO finds no row for id, so
        // callers can't tell these cases apart.
        return liveDao?.getLiveViewTime(id) ?: run { return null }
    }

    override suspend fun deleteLivePushTopic(broadcastId: String) {
        // The safe call skips the delete entirely when liveDao is null.
        liveDao?.deleteLivePushTopic(broadcastId)
    }

    override suspend fun deleteLiveViewTime(broadcastId: String) {
        liveDao?.deleteLiveViewTime(broadcastId)
    }

    override suspend fun insertLivePushTopics(list: List<LivePushTopicEntity>): Array<Long> {
        // An empty array here means either that no DAO was present or an empty input list; with a
        // DAO, the ids come from insertAllTopic.
        return liveDao?.insertAllTopic(list) ?: run { return arrayOf() }
    }

    override suspend fun deleteLivePushTopicDatabase(): Int {
        // Unlike the methods above, run here yields 0 as its value instead of returning early; the
        // result is the same.
        return liveDao?.deleteLivePushTable() ?: run { 0 }
    }

    override suspend fun deleteLiveViewTimeDatabase(): Int {
        return liveDao?.deleteLiveViewTimeTable() ?: run { 0 }
    }
}
