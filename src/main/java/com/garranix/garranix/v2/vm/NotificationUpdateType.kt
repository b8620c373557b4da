/*
 * Names the three kinds of notification update: Lotto, Attendance and Quiz.
 */
package com.garranix.garranix.v2.vm

enum class NotificationUpdateType {
    Lotto,
    Attendance,
    Quiz
}
