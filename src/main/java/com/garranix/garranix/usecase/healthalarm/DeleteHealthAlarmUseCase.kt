/*
 * Deletes the given alarm entities through the repository and hands back its Result unchanged.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.repo.room.HealthAlarmEntity
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class DeleteHealthAlarmUseCase(private val healthAlarmRepository: HealthAlarmRepository) {
    suspend operator fun invoke(healthAlarmList: List<HealthAlarmEntity>): Result<Unit> {
        return healthAlarmRepository.deleteHealthAlarm(healthAlarmList)
    }
}
