package com.garranix.garranix.v2.base.alarm

import java.util.concurrent.TimeUnit

/**
 * Gives alarm trigger times as wall-clock milliseconds counted from now.
 */
abstract class BaseAlarmManager {

    /**
     * A count of 0 gives the current time; negative counts give times already past.
     */
    fun getTriggerDays(days: Int): Long = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong())

    fun getTriggerMinutes(minutes: Int): Long = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes.toLong())
}
