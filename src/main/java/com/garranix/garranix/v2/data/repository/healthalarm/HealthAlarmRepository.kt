/*
 * Declares the health alarm data contract. Server calls cover the daily alarm list by date, the
 * tutorial, the music choice and intake posting. Device-side calls store, list, add and delete
 * alarms and list media. Every method suspends and reports its outcome as a Result instead of
 * throwing.
 */
package com.garranix.garranix.v2.data.repository.healthalarm

import com.garranix.garranix.api.model.BooleanResult
import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.api.model.health_alarm.HealthAlarmIntakeDTO
import com.garranix.garranix.api.model.health_alarm.HealthAlarmTutorialDTO
import com.garranix.garranix.repo.room.HealthAlarmEntity
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmMusic
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem

interface HealthAlarmRepository {
    suspend fun fetchRemoteDailyHealthAlarm(
        date: String
    ): Result<List<HealthAlarm>>
    suspend fun localFetchDailyHealthAlarm(): Result<List<HealthAlarmEntity>>
    suspend fun fetchHealthAlarmTutorial(
    ): Result<HealthAlarmTutorialDTO>
    suspend fun saveHealthAlarmMusic(
        healthAlarmMusic : HealthAlarmMusic
    ) : Result<BooleanResult>

    suspend fun postIntake(
        id : Int,
        time : String
    ): Result<HealthAlarmIntakeDTO>

    /**
     * Takes the server model HealthAlarm, while the delete and add calls below take the stored
     * HealthAlarmEntity form.
     */
    suspend fun saveHealthAlarm(
        healthAlarmList : List<HealthAlarm>
    ): Result<Unit>

    suspend fun deleteHealthAlarm(
        healthAlarmList: List<HealthAlarmEntity>,
    ): Result<Unit>

    suspend fun fetchLocalMediaList(

    ): Result<List<HealthAlarmSoundItem>>

    suspend fun addLocalAlarmList(
        healthAlarmList : List<HealthAlarmEntity>
    ): Result<Unit>

    /**
     * Takes no list, unlike deleteHealthAlarm above.
     */
    suspend fun deleteLocalHealthAlarmList(

    ): Result<Unit>
}
