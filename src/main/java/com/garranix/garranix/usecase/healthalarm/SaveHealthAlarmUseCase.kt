/*
 * Hands a list of server-model alarms to the repository's save call and returns its Result as is.
 * RefreshHealthAlarmUseCase calls it last.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class SaveHealthAlarmUseCase(private val repository: HealthAlarmRepository) {

    suspend operator fun invoke(healthAlarmList: List<HealthAlarm>): kotlin.Result<Unit> {
        return repository.saveHealthAlarm(healthAlarmList)
    }
}
