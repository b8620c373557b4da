/*
 * Room row for an ordered notice; the DAO deletes it once endDate has passed.
 */
package com.garranix.garranix.v2.data.database.notice.entity

import androidx.room.Entity

@Entity(tableName = "notice_order_table")
data class NoticeOrderEntity(
    var seq: Int = 0,
    var id: String = "",
    var endDate: String = "",
)
