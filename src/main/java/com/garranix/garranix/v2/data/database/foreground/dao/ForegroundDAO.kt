/*
 * Room DAO for daily_steps_table that saves one day's step count, reads a row back by its date
 * string or reads every row as a list, and clears the table.
 */
package com.garranix.garranix.v2.data.database.foreground.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsEntity

@Dao
interface ForegroundDAO {

    /**
     * REPLACE overwrites any conflicting row, and the returned Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSteps(dailyStepsEntity: DailyStepsEntity): Long

    @Query("SELECT * FROM daily_steps_table WHERE date = :date")
    fun getDailySteps(date: String): DailyStepsEntity?

    @Query("SELECT * FROM daily_steps_table")
    fun getDailyStepsList(): List<DailyStepsEntity>?

    @Query("DELETE FROM daily_steps_table")
    fun deleteDailyStepsTable(): Int?
}
