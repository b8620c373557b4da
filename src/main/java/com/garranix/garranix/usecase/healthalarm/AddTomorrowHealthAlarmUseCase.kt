/*
 * Fetches one date's alarms from the server, saves them to the local database under the given day,
 * and then schedules them. The first step that fails stops the rest.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class AddTomorrowHealthAlarmUseCase(private val healthAlarmRepository: HealthAlarmRepository) {
    suspend operator fun invoke(date: String, day: String): Result<Unit> {
        return try {
            // 1. 서버에서 해당 날짜의 알람 목록 조회

            val list = FetchHealthAlarmListUseCase(healthAlarmRepository).invoke(date).getOrThrow()

            // 2. DB에 저장
            SaveLocalDBHealthAlarmUseCase(healthAlarmRepository).invoke(list, day).getOrThrow()

            // 3. 알람 저장
            SaveHealthAlarmUseCase(healthAlarmRepository).invoke(list).getOrThrow()

            Result.success(Unit)
        } catch (e: Throwable) {
            // Each getOrThrow rethrows a step's failure, and it is returned here as the failure
            // Result.
            Result.failure(e)
        }
    }
}
