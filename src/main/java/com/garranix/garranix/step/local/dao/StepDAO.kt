/*
 * Room access to step rows keyed by recorded_at: insert-or-replace, lookup of one key, and
 * deletion of rows before a threshold.
 */
package com.garranix.garranix.step.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garranix.garranix.step.local.model.StepEntity

@Dao
interface StepDAO {
    /**
     * A row with the same recorded_at is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStep(step: StepEntity)

    @Query("SELECT * FROM step_table WHERE recorded_at = :recordedAt")
    fun getStep(recordedAt: String): StepEntity?

    @Query("DELETE FROM step_table WHERE recorded_at < :dateThreshold")
    fun deleteSteps(dateThreshold: String)
}
