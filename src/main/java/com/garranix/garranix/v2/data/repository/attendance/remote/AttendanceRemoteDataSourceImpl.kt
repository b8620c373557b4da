/*
 * Implements the attendance remote source over API clients built by RetrofitCreator. Delete,
 * status and push calls go straight to a v1 client without retries. Check-in and reward doubling
 * run on the IO dispatcher and wrap the request in runCatching. They throw when the response body
 * carries an error, so that case also becomes a failed Result. They hand that block to
 * retryOnFailure.
 */
package com.garranix.garranix.v2.data.repository.attendance.remote

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.toApiException
import com.garranix.garranix.common.extensions.getOrThrow
import com.garranix.garranix.v2.data.api.attendance.AttendanceAPI
import com.garranix.garranix.v2.data.api.attendance.request.AttendancePointDoubleRequestDTO
import com.garranix.garranix.v2.data.api.attendance.response.AttendancePointDoubleResponseDTO
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResponse
import com.garranix.garranix.v2.data.api.attendance.response.PostAttendanceResponse
import com.garranix.garranix.v2.data.model.attendance.Attendance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AttendanceRemoteDataSourceImpl : AttendanceRemoteDataSource {
    /**
     * V3 client, used only by postAttendanceRewardDouble; the other methods build a v1 client on
     * each call.
     */
    val api = RetrofitCreator.createV3(AttendanceAPI::class.java)

    // Retries the call up to `trial` more times, waiting 500ms between attempts.
    private suspend fun <T> retryOnFailure(
        trial: Int,
        method: suspend () -> Result<T>,
    ): Result<T> {
        val result = method()
        val firstException = result.exceptionOrNull()

        if (firstException == null) {
            return result
        }

        // The failure returned is the exception from the last attempt made, not from the first
        // call.
        if (trial <= 0) {
            return Result.failure(firstException)
        }

        delay(500)

        // Recursion lowers trial by one each time, so trial 3 with constant failure makes 4 calls
        // and waits 3 × 500ms = 1.5s in total.
        return retryOnFailure(
            trial = trial - 1,
            method = method,
        )
    }

    /**
     * 출석체크 데이터 삭제
     */
    override suspend fun deleteAttendanceData(): BooleanResult =
        RetrofitCreator.createV1(AttendanceAPI::class.java)
            .deleteAttendanceData()

    override suspend fun getAttendanceCheck(): AttendanceResponse =
        RetrofitCreator.createV1(AttendanceAPI::class.java)
            .getAttendanceCheck()

    /**
     * 출석체크
     */
    override suspend fun postAttendanceCheck(
        attendance: Attendance,
    ): Result<PostAttendanceResponse> = withContext(Dispatchers.IO) {
        // Up to four attempts in all.
        retryOnFailure(3) {
            runCatching {
                // A new v1 client is created on every attempt, shadowing the v3 field.
                val api = RetrofitCreator.createV1(AttendanceAPI::class.java)
                // Anything thrown here is caught by runCatching into a failed Result, which makes
                // retryOnFailure try again.
                val response = api.postAttendanceCheck(attendance = attendance).getOrThrow()

                // A body carrying an error counts as a failure and is retried like a thrown call.
                response.error?.toApiException()?.let { error ->
                    throw error
                }

                response
            }
        }
    }

    /**
     * 출석체크 리워드 2배 적용
     */
    override suspend fun postAttendanceRewardDouble(
        stepIndex: Int,
        date: String,
        prevPoint: Int,
    ): Result<AttendancePointDoubleResponseDTO> = withContext(Dispatchers.IO) {
        retryOnFailure(3) {
            runCatching {
                // The body is rebuilt on each attempt from the same arguments, so every retry
                // sends identical values.
                val body = AttendancePointDoubleRequestDTO(
                    stepIndex = stepIndex,
                    date = date,
                    prevPoint = prevPoint,
                )
                // Goes through the v3 client field, unlike the check-in call.
                val response = api.postAttendanceRewardDouble(attendancePointDoubleRequestDTO = body).getOrThrow()

                response.error?.toApiException()?.let { error ->
                    throw error
                }

                response
            }
        }
    }

    /**
     * 리워드 푸시 요청
     */
    override suspend fun postAttendanceRewardPush(): BooleanResult =
        RetrofitCreator.createV1(AttendanceAPI::class.java)
            .postAttendanceRewardPush()
}
