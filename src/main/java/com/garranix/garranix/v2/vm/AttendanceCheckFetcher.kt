/*
 * Fetches the attendance check from the view model's attendance repository when invoked.
 */
package com.garranix.garranix.v2.vm

import kotlinx.coroutines.CoroutineScope

internal class AttendanceCheckFetcher(private val model: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) =
        model.attendanceRepo.getAttendanceCheck()
}
