/*
 * Contract for the server side of health alarms: it fetches the tutorial and one day's alarm list,
 * records an intake, and stores an alarm's music settings, each wrapped in a Result.
 */
package com.garranix.garranix.v2.data.repository.healthalarm.remote

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.api.model.health_alarm.HealthAlarmIntakeDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmTutorialDTO
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmMusic

interface HealthAlarmRemoteDataSource {
    suspend fun fetchHealthAlarmTutorial(): Result<HealthAlarmTutorialDTO>

    suspend fun fetchHealthAlarmList(date: String): Result<List<HealthAlarm>>

    /**
     * The id and time go to the server together as one intake request.
     */
    suspend fun postIntake(id: Int, time: String): Result<HealthAlarmIntakeDTO>

    // 음악 설정 서버에 저장
    suspend fun saveHealthAlarmMusic(healthAlarmMusic: HealthAlarmMusic): Result<BooleanResult>
}
