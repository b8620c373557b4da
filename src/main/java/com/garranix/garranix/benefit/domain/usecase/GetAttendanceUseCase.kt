/*
 * Fetches the attendance check through a lazily built AttendanceRepositoryImpl, switching to the
 * IO dispatcher so the call runs off the caller's thread.
 */
package com.garranix.garranix.benefit.domain.usecase

import com.garranix.garranix.api.model.ErrorData
import com.garranix.garranix.v2.data.api.attendance.response.AttendanceResult
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepository
import com.garranix.garranix.v2.data.repository.attendance.AttendanceRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 출석체크
 */
class GetAttendanceUseCase {

    /**
     * Built on the first invoke and reused for later calls on the same instance.
     */
    private val attendanceRepository: AttendanceRepository by lazy {
        AttendanceRepositoryImpl()
    }

    suspend operator fun invoke(): Pair<AttendanceResult?, ErrorData?> {
        return withContext(Dispatchers.IO) {
            attendanceRepository.getAttendanceCheck()
        }
    }
}
