/*
 * Computes how many attendance check-ins can still be claimed. It fetches the attendance result
 * and caches it, counts the step thresholds that the stored foreground step count has reached, and
 * subtracts the attendances already made.
 */
package com.garranix.garranix.usecase.foregroundNotification.attendance

import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepository
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAttendanceRemainCountUseCase {
    private val attendanceRepository: AttendanceRepository by lazy { AttendanceRepositoryImpl() }

    /**
     * Reused only when invoke gets refreshCache false, and resetAttendanceCount edits it in place.
     */
    private var cachedResult: AttendanceResult? = null

    private suspend fun fetchAttendanceResult(refreshCache: Boolean): AttendanceResult = withContext(Dispatchers.IO) {
        cachedResult?.takeIf { !refreshCache }?.let { return@withContext it }

        // A null first value throws here, so invoke returns a failure and the cache stays
        // unchanged.
        getRepository().getAttendanceCheck()
            .first!!
            .also { cachedResult = it }
    }

    private fun getRepository(): AttendanceRepository {
        return attendanceRepository
    }

    suspend operator fun invoke(refreshCache: Boolean = true): Result<Int> {
        return runCatching {
            val result = fetchAttendanceResult(refreshCache)
            val stepCount = PrefUtils.getPreferences().getInt("PREF_STEPS_FOREGROUND", 0)
            // Example: steps [100, 500, 1000], a stored count of 600 and an attendanceCount of 3
            // give 2 - 3 = -1, which is clamped to 0 below.
            val remainCount = result.attendanceSteps.count { it <= stepCount } - result.attendanceCount

            remainCount.coerceAtLeast(0)
        }
    }

    fun resetAttendanceCount() {
        // Has no effect when nothing is cached.
        cachedResult = cachedResult?.copy(attendanceCount = 0)
    }
}
