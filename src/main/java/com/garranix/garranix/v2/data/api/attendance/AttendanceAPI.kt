/*
 * Declares Retrofit suspend calls for the attendance endpoints: reading, posting and deleting
 * attendance, doubling a reward point, and a reward callback. Each call sends the stored user
 * token as the access_token header unless the caller passes one.
 */
package com.garranix.garranix.v2.data.api.attendance

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.attendance.request.AttendancePointDoubleRequestDTO
import com.garranix.garranix.v2.data.api.attendance.response.AttendancePointDoubleResponseDTO
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResponse
import com.garranix.garranix.v2.data.api.attendance.response.PostAttendanceResponse
import com.garranix.garranix.v2.data.model.attendance.Attendance
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AttendanceAPI {
    @GET("attendance")
    suspend fun getAttendanceCheck(@Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String): AttendanceResponse

    /**
     * Wrapped in Response, unlike getAttendanceCheck, so a non-2xx status comes back to the caller
     * to inspect instead of being thrown.
     */
    @POST("attendance")
    suspend fun postAttendanceCheck(@Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String,
                                    @Body attendance: Attendance?): Response<PostAttendanceResponse>

    @POST("attendance/point/double")
    suspend fun postAttendanceRewardDouble(
        @Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String,
        @Body attendancePointDoubleRequestDTO: AttendancePointDoubleRequestDTO?): Response<AttendancePointDoubleResponseDTO>

    /**
     * Sends no body, only the token header.
     */
    @POST("attendance/callback")
    suspend fun postAttendanceRewardPush(@Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String): BooleanResult

    @DELETE("attendance")
    suspend fun deleteAttendanceData(@Header("access_token") access_token: String = PrefUtils.getPreferences().getString("PREF_USER_TOKEN", "") as String): BooleanResult
}
