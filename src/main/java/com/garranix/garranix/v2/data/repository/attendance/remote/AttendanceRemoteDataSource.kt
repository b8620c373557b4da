/*
 * Declares the suspend network operations for attendance check-in: deleting attendance data,
 * reading check-in status, posting a check-in, doubling a check-in reward and requesting a reward
 * push. Check-in and reward doubling report failure through a Result, while the other calls return
 * their response types directly.
 */
package com.garranix.garranix.v2.data.repository.attendance.remote

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.v2.data.api.attendance.response.AttendancePointDoubleResponseDTO
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResponse
import com.garranix.garranix.v2.data.api.attendance.response.PostAttendanceResponse
import com.garranix.garranix.v2.data.model.attendance.Attendance

interface AttendanceRemoteDataSource {
    /**
     * 출석체크 데이터 삭제
     */
    suspend fun deleteAttendanceData(): BooleanResult

    /**
     * Returns the attendance response directly rather than wrapped in a Result.
     */
    suspend fun getAttendanceCheck(): AttendanceResponse

    /**
     * 출석체크
     */
    suspend fun postAttendanceCheck(attendance: Attendance): Result<PostAttendanceResponse>

    /**
     * 출석체크 리워드 2배 적용
     */
    suspend fun postAttendanceRewardDouble(
        stepIndex: Int,
        date: String,
        prevPoint: Int,
    ): Result<AttendancePointDoubleResponseDTO>

    /**
     * 리워드 푸시 요청
     */
    suspend fun postAttendanceRewardPush(): BooleanResult
}
