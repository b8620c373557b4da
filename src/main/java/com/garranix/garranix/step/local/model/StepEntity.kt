/*
 * Room row holding a step count; recorded_at is the primary key, so there is one row per key.
 */
package com.garranix.garranix.step.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "step_table")
data class StepEntity(
    val step: Int,
    @PrimaryKey
    @ColumnInfo(name = "recorded_at")
    val recordedAt: String
)
