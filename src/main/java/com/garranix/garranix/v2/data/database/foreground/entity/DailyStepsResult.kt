/*
 * Date and step-count pair handed to callers in place of the Room entity.
 */
package com.garranix.garranix.v2.data.database.foreground.entity

data class DailyStepsResult(
    var date: String,
    var steps: Int
)
