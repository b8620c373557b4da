/*
 * Contract for local daily step storage: look up one day's record by date string, list all
 * records, insert one record, and clear the table.
 */
package com.garranix.garranix.v2.data.repository.foreground.local

import com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsEntity

interface ForegroundLocalDataSource {
    suspend fun getDailySteps(date: String): DailyStepsEntity?
    suspend fun getDailyStepsList(): List<DailyStepsEntity>?
    suspend fun insertDailySteps(entity: DailyStepsEntity): Long
    suspend fun deleteDailyStepsTable(): Int?
}
