/*
 * Forwards each step-storage call to one DAO, which is fetched from the app database when the
 * object is built.
 */
package com.garranix.garranix.v2.data.repository.foreground.local

import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.v2.data.database.foreground.dao.ForegroundDAO
import com.garranix.garranix.v2.data.database.foreground.entity.DailyStepsEntity

class ForegroundLocalDataSourceImpl: ForegroundLocalDataSource {
    /**
     * Null when no database instance is available; the reads and the table delete then return null
     * instead of throwing.
     */
    private val dao : ForegroundDAO? = GarranixDB.getInstance(GarranixApp.appContext)?.foregroundDAO()

    override suspend fun getDailySteps(date: String): DailyStepsEntity? {
        return dao?.getDailySteps(date)
    }

    override suspend fun getDailyStepsList(): List<DailyStepsEntity>? {
        return dao?.getDailyStepsList()
    }

    // Returns 0 when there is no database or the insert fails
    override suspend fun insertDailySteps(entity: DailyStepsEntity): Long {
        return kotlin.runCatching { dao!!.insertSteps(entity) }.getOrDefault(0)
    }

    override suspend fun deleteDailyStepsTable(): Int? {
        // The Int comes straight from the DAO; it is null when the database is missing.
        return dao?.deleteDailyStepsTable()
    }
}
