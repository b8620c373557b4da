/*
 * Converts server-model alarms into local entities tagged with the given day, then adds them to
 * the local store through the repository.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.api.model.health_alarm.toHealthAlarmEntity
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class SaveLocalDBHealthAlarmUseCase(private val repository: HealthAlarmRepository) {
    suspend operator fun invoke(healthAlarmList: List<HealthAlarm>, day: String): kotlin.Result<Unit> {
        // Entities keep the input order, and an empty input list is passed on as an empty list.
        val healthAlarmEntityList = healthAlarmList.map { it.toHealthAlarmEntity(day) }
        return repository.addLocalAlarmList(healthAlarmEntityList)
    }
}
