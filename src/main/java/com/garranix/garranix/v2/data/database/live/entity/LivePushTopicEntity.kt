/*
 * Maps push topics between the Room row and the LivePushTopicResult model. The seq field is not
 * carried either way, so converting to an entity leaves seq at its default of 0.
 */
package com.garranix.garranix.v2.data.database.live.entity

import androidx.room.Entity

@Entity(tableName = "live_push_topic_table")
data class LivePushTopicEntity (
    var seq: Int = 0,
    var topic: String = "",
    var id: String = ""
)

fun LivePushTopicResult.toLivePushTopicEntity(): LivePushTopicEntity {
    return LivePushTopicEntity(topic = topic, id = id)
}

fun LivePushTopicEntity.toLivePushTopicResult(): LivePushTopicResult {
    return LivePushTopicResult(topic = topic, id = id)
}

/**
 * Builds a new list in the same order as the source, and an empty input gives an empty list.
 */
fun List<LivePushTopicEntity>.toLivePushTopicResultList(): ArrayList<LivePushTopicResult> {
    val list = ArrayList<LivePushTopicResult>()
    this.forEach {
        list.add(it.toLivePushTopicResult())
    }
    return list
}
