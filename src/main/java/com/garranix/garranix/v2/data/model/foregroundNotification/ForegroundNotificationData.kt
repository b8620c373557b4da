/*
 * Holds three icon states and a step count as one immutable value.
 */
package com.garranix.garranix.v2.data.model.foregroundNotification

data class ForegroundNotificationData(
    val lottoIcon: ForegroundNotificationIconData,
    val attendanceIcon: ForegroundNotificationIconData,
    val quizIcon: ForegroundNotificationIconData,
    val stepCount: Int
)
