/*
 * Room row for one alarm in health_alarm_table, built from the constructor properties.
 */
package com.garranix.garranix.repo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "health_alarm_table")
data class HealthAlarmEntity (
    val id: Int,
    val name: String?,
    val time: String,
    val musicOn: Boolean,
    val musicId: String?,
    val musicVolume: Float,
    val vibrate: Boolean,
    val day: String
){
    /**
     * Primary key in column seq; as a body property it is left out of equals, hashCode and copy.
     */
    @PrimaryKey
    @ColumnInfo(name = "seq")
    var seq: Long = 0
}
