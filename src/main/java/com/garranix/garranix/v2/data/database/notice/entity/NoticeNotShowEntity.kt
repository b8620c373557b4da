/*
 * Room row for one hidden notice; the DAO reads date as a Seoul-time date-time.
 */
package com.garranix.garranix.v2.data.database.notice.entity

import androidx.room.Entity

@Entity(tableName = "notice_not_show_today_table")
data class NoticeNotShowEntity(
    var seq: Int = 0,
    var id: String = "",
    var date: String = "",
)
