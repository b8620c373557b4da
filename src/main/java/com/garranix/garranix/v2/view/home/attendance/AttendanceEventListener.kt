/*
 * Callbacks for resetting attendance, handling a clicked attendance result with its target count,
 * and ads finishing.
 */
package com.garranix.garranix.v2.view.home.attendance

import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult

interface AttendanceEventListener {
    fun resetAttendance()
    fun onClickAttendance(attendance: AttendanceResult, targetAttendanceCount: Int)
    fun finishedAttendanceAds()
}
