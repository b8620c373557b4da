/*
 * Defines the view-time row, with field-for-field conversions to and from LiveViewTimeResult.
 */
package com.garranix.garranix.v2.data.database.live.entity

import androidx.room.Entity

/**
 * Because id is the primary key, a replacing insert overwrites the one row for that broadcast.
 * viewTime holds the total in milliseconds.
 */
@Entity(tableName = "live_view_time_table", primaryKeys = ["id"])
data class LiveViewTimeEntity (
    var id: String,
    var viewTime: Long
)

fun LiveViewTimeResult.toLiveViewTimeEntity(): LiveViewTimeEntity {
    return LiveViewTimeEntity(id = this.id, viewTime = this.viewTime)
}

fun LiveViewTimeEntity.toLiveViewTimeResult(): LiveViewTimeResult {
    return LiveViewTimeResult(id = this.id, viewTime = this.viewTime)
}
