/*
 * Posts an intake for the alarm id and time, and returns the repository's Result with the intake
 * response unchanged.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.api.model.health_alarm.HealthAlarmIntakeDTO
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class FetchHealthAlarmRewardUseCase(private val healthAlarmRepository: HealthAlarmRepository) {
    suspend operator fun invoke(id: Int, time: String): Result<HealthAlarmIntakeDTO> {
        return healthAlarmRepository.postIntake(id, time)
    }
}
