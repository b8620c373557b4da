/*
 * Room row for daily_steps_table that holds a step count per date string.
 */
package com.garranix.garranix.v2.data.database.foreground.entity

import androidx.room.Entity

@Entity(tableName = "daily_steps_table")
data class DailyStepsEntity(
    var seq: Int = 0,
    var date: String = "",
    var steps: Int = 0
)
