/*
 * Room access to quiz_entity; its calls are not suspending and block, so run them off the main
 * thread.
 */
package com.garranix.garranix.v2.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garranix.garranix.v2.local.model.SolvedQuizEntity

@Dao
interface SolvedQuizDao {
    /**
     * An existing quizId keeps its old isSolvedAt, so delete the row first to refresh it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(solvedQuizEntity: SolvedQuizEntity)

    @Query("DELETE FROM quiz_entity WHERE quizId=:quizId")
    fun deleteById(quizId: Long)

    @Query("SELECT * FROM quiz_entity")
    fun getAll(): List<SolvedQuizEntity>
}
