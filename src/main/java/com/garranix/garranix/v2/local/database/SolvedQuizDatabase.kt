/*
 * Defines the Room database of solved quizzes and exposes one process-wide DAO through the
 * companion. The first read of solvedQuizDao opens the database named quiz_database, and later
 * reads reuse that same DAO.
 */
package com.garranix.garranix.v2.local.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.v2.local.converter.SolvedQuizConverter
import com.garranix.garranix.v2.local.dao.SolvedQuizDao
import com.garranix.garranix.v2.local.model.SolvedQuizEntity

/**
 * SolvedQuizConverter lets Room store the Instant solve-time column.
 */
@Database(entities = [SolvedQuizEntity::class], version = 1)
@TypeConverters(SolvedQuizConverter::class)
abstract class SolvedQuizDatabase : RoomDatabase() {

    abstract fun solvedQuizDao(): SolvedQuizDao

    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first reads open the
         * database only once.
         */
        private val quizDaoLazy = lazy {
            return@lazy openDatabase().solvedQuizDao()
        }

        val solvedQuizDao: SolvedQuizDao
            get() = quizDaoLazy.value

        @Synchronized
        private fun openDatabase(): SolvedQuizDatabase {
            return synchronized(SolvedQuizDatabase::class) {
                // GarranixApp.appContext must already be set at first access.
                Room.databaseBuilder(
                    GarranixApp.appContext,
                    SolvedQuizDatabase::class.java,
                    "quiz_database"
                )
                    .build()
            }
        }
    }
}
