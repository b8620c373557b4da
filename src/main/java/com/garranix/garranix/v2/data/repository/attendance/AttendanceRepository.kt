/*
 * Declares suspend calls to read, post, double and delete attendance checks, plus a reward push.
 * Two result shapes coexist: some methods return a Pair of value and ErrorData, others a kotlin
 * Result, so callers must handle each shape separately.
 */
package com.garranix.garranix.v2.data.repository.attendance

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.v2.data.api.attendance.response.AttendancePointDoubleResponse
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.data.api.attendance.response.PostAttendanceResult
import com.garranix.garranix.v2.data.model.attendance.Attendance

interface AttendanceRepository {
	suspend fun deleteAttendanceCheck(): Pair<Boolean?, ErrorData?>
	suspend fun getAttendanceCheck(): Pair<AttendanceResult?, ErrorData?>
	suspend fun postAttendanceCheck(attendance: Attendance): Result<PostAttendanceResult>
	suspend fun postAttendanceDouble(
		stepIndex: Int,
		date: String,
		prevPoint: Int
	): Result<AttendancePointDoubleResponse>

	suspend fun postAttendanceRewardPush(): Pair<Boolean?, ErrorData?>
}
