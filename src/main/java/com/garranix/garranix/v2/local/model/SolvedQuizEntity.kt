/*
 * Room row for a solved quiz, keyed by quizId so each quiz is stored once.
 */
package com.garranix.garranix.v2.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.Instant

@Entity(tableName = "quiz_entity")
data class SolvedQuizEntity(
    @PrimaryKey val quizId: Long,
    val isSolvedAt: Instant
)
