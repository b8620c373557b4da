/*
 * Contract for the on-device health alarm store: it reads, inserts and deletes HealthAlarmEntity
 * rows, lists the available alarm sounds, and saves alarms given as the remote HealthAlarm model.
 */
package com.garranix.garranix.v2.data.repository.healthalarm.local

import com.garranix.garranix.api.model.health_alarm.HealthAlarm
import com.garranix.garranix.repo.room.HealthAlarmEntity
import com.garranix.garranix.v2.data.model.healthalarm.HealthAlarmSoundItem

interface HealthAlarmLocalDataSource {
    suspend fun fetchLocalHealthAlarmList(): Result<List<HealthAlarmEntity>>

    suspend fun addLocalHealthAlarm(healthAlarm: HealthAlarmEntity): Result<Unit>

    suspend fun addLocalHealthAlarmList(healthAlarmList: List<HealthAlarmEntity>): Result<Unit>

    suspend fun deleteHealthAlarm(healthAlarmList: List<HealthAlarmEntity>): Result<Unit>

    suspend fun deleteAllAlarmList(): Result<Unit>

    suspend fun fetchLocalMediaList(): Result<List<HealthAlarmSoundItem>>

    /**
     * Takes the API-side HealthAlarm rather than the HealthAlarmEntity that the other writes take.
     */
    suspend fun saveHealthAlarm(healthAlarmList: List<HealthAlarm>): Result<Unit>

}
