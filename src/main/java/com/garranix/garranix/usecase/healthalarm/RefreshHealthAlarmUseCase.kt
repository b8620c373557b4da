/*
 * Replaces the stored alarms with the server's list for a date by running fetch, local delete,
 * local save and repository save in sequence.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class RefreshHealthAlarmUseCase(private val repository: HealthAlarmRepository) {
    /**
     * Each getOrThrow stops the chain at the first failure, and runCatching returns that as a
     * failed Result. Because the fetch runs first, a failed fetch leaves the local rows untouched.
     */
    suspend operator fun invoke(date: String, day: String): Result<Unit> = runCatching {
        val remote = FetchHealthAlarmListUseCase(repository)(date).getOrThrow()
        val localAlarmList = FetchLocalHealthAlarmUseCase(repository)().getOrThrow()
        DeleteHealthAlarmUseCase(repository)(localAlarmList).getOrThrow()
        SaveLocalDBHealthAlarmUseCase(repository)(remote, day).getOrThrow()
        SaveHealthAlarmUseCase(repository)(remote).getOrThrow()
    }
}
