/*
 * Saves one alarm to the local database under the given day and then schedules it. Each step gets
 * it wrapped in a one-item list, and a failure in either step comes back as a failure Result.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class ExtendHealthAlarmUseCase(private val healthAlarmRepository: HealthAlarmRepository) {

    suspend operator fun invoke(healthAlarm: HealthAlarm, day: String): Result<Unit> {
        return try {
            // 1. DB에 저장
            SaveLocalDBHealthAlarmUseCase(healthAlarmRepository).invoke(listOf(healthAlarm), day).getOrThrow()

            // 2. 알람 저장
            SaveHealthAlarmUseCase(healthAlarmRepository).invoke(listOf(healthAlarm)).getOrThrow()

            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
