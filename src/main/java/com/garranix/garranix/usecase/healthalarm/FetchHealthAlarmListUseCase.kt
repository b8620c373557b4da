/*
 * Fetches one date's alarms from the remote source. AddTomorrowHealthAlarmUseCase runs this as its
 * first step.
 */
package com.garranix.garranix.usecase.healthalarm

import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.v2.data.repository.healthalarm.HealthAlarmRepository

class FetchHealthAlarmListUseCase(private val healthAlarmRepository: HealthAlarmRepository) {

    suspend operator fun invoke(date: String): Result<List<HealthAlarm>> {
        return healthAlarmRepository.fetchRemoteDailyHealthAlarm(date)
    }
}
