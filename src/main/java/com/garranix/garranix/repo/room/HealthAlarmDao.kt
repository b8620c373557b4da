/*
 * Room data access for health_alarm_table, where every insert uses REPLACE to overwrite a row with
 * the same key.
 */
package com.garranix.garranix.repo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface HealthAlarmDao {

    @Query("select * from health_alarm_table")
    fun getAllAlarms() : List<HealthAlarmEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAlarmLists(items: List<HealthAlarmEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAlarm(item: HealthAlarmEntity)

    @Query("DELETE FROM health_alarm_table")
    fun deleteAllAlarms()

    /**
     * Wraps the bulk insert in a transaction, so the whole list is written or none of it.
     */
    @Transaction
    fun addAllAlarms(alarmList: List<HealthAlarmEntity>) {
        addAlarmLists(alarmList)
    }

}
