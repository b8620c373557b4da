/*
 * Groups a step count with the selected date and current time.
 */
package com.garranix.garranix.ui.timestamp.data

import org.joda.time.DateTime

data class TimeStampStepsData(
    val steps: Int,
    val selectedDate: DateTime,
    val currentTime: DateTime,
)
