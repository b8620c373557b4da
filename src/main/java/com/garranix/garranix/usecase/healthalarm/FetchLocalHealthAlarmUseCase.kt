/*
 * Reads the stored daily health alarm rows by delegating straight to the repository, passing its
 * Result through unchanged.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.repo.room.HealthAlarmEntity
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class FetchLocalHealthAlarmUseCase(private val repository: HealthAlarmRepository) {
    suspend operator fun invoke(): Result<List<HealthAlarmEntity>> = repository.localFetchDailyHealthAlarm()
}
