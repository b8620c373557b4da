/*
 * Room calls these two functions for every Instant it writes or reads, which lets the time live in
 * an INTEGER column. Any sub-millisecond part is lost on the way in.
 */
package com.garranix.garranix.v2.local.converter

import androidx.room.TypeConverter
import kotlinx.datetime.Instant

/**
 * Stores the solved instant as epoch milliseconds.
 */
class SolvedQuizConverter {
    @TypeConverter
    fun fromInstant(instant: Instant): Long = instant.toEpochMilliseconds()

    @TypeConverter
    fun toInstant(millis: Long): Instant = Instant.fromEpochMilliseconds(millis)
}
