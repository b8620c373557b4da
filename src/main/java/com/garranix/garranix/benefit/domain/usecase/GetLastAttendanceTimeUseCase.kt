/*
 * Returns the last attendance timestamp kept in preferences, where -1 means none, and clears it
 * once it no longer falls on the current calendar day.
 */
package com.garranix.garranix.benefit.domain.usecase

import com.garranix.garranix.utils.PrefUtils
import java.util.Calendar

/**
 * 마지막 출석 시간 조회
 */
class GetLastAttendanceTimeUseCase {

    /**
     * Reads preferences on every access instead of caching, so invoke returns the value it has
     * just saved.
     */
    private val lastAttendedAt: Long
        get() = PrefUtils
            .preferences.getLong("PREF_LAST_ATTENDED_AT", -1L)


    /**
     * Compares year and day-of-year in the default time zone, so 23:59 and 00:01 the next day
     * count as different days.
     */
    private fun isSameDay(timestamp: Long): Boolean {
        val today = Calendar.getInstance()
        val compareDate = Calendar.getInstance().apply {
            time = today.time
        }
        val target = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }
        return compareDate[Calendar.YEAR] == target[Calendar.YEAR]
                && compareDate[Calendar.DAY_OF_YEAR] == target[Calendar.DAY_OF_YEAR]
    }

    private fun saveLastAttendedAt(timestamp: Long) {
        PrefUtils.set("PREF_LAST_ATTENDED_AT", timestamp)
    }

    operator fun invoke(): Long {
        // Example: a time stored yesterday fails isSameDay, is overwritten with -1, and -1 is
        // returned.
        if (lastAttendedAt != -1L && !isSameDay(lastAttendedAt)) {
            saveLastAttendedAt(-1L)
        }
        return lastAttendedAt
    }
}
