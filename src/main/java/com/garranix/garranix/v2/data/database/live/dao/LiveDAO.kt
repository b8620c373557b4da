/*
 * Stores two kinds of live-broadcast data in Room: the total viewing time per broadcast id and a
 * list of push topics. View time is added up by updateViewTimes, which reads the current row, adds
 * the new elapsed time and writes the row back with a replacing insert.
 */
package com.garranix.garranix.v2.data.database.live.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garranix.garranix.v2.data.database.live.entity.LivePushTopicEntity
import com.garranix.garranix.v2.data.database.live.entity.LiveViewTimeEntity

@Dao
interface LiveDAO {

    // Live View Time

    @Query("SELECT * FROM live_view_time_table WHERE id = :id")
    fun getLiveViewTime(id: String): LiveViewTimeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertViewTime(liveViewTimeEntity: LiveViewTimeEntity): Long

    /**
     * The read and the replacing insert run in one database transaction. If no row exists yet, the
     * count starts at 0. For example, a stored 5000 plus elapsed 1500 writes back 6500, and a
     * first call with 1500 stores 1500.
     */
    @Transaction
    fun updateViewTimes(broadcastId: String, elapsedTimeMillis: Long) {
        val liveViewTimeEntity = getLiveViewTime(broadcastId)?: LiveViewTimeEntity(broadcastId,0L)
        var viewTime = liveViewTimeEntity.viewTime
        viewTime += elapsedTimeMillis
        liveViewTimeEntity.viewTime = viewTime
        insertViewTime(liveViewTimeEntity)
    }

    @Query("DELETE FROM live_view_time_table WHERE id = :id")
    fun deleteLiveViewTime(id:String)

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM live_view_time_table")
    fun deleteLiveViewTimeTable():Int?


    // Live Push Topic

    @Query("SELECT * FROM live_push_topic_table")
    fun getLivePushTopics() : List<LivePushTopicEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTopic(livePushTopicEntity: LivePushTopicEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTopic(list : List<LivePushTopicEntity>) : Array<Long>

    @Query("DELETE FROM live_push_topic_table")
    fun deleteLivePushTable():Int?

    @Query("DELETE FROM live_push_topic_table WHERE id = :id")
    fun deleteLivePushTopic(id: String)
}
