/*
 * Wraps the solved-quiz DAO so each read, insert and delete runs on the IO dispatcher, converts
 * between entities and data models via SolvedQuizDataMapper, and returns thrown exceptions as
 * failed Results.
 */
package com.garranix.garranix.v2.local.source

import com.garranix.garranix.v2.data.mapper.SolvedQuizDataMapper
import com.garranix.garranix.v2.data.model.quiz.SolvedQuizData
import com.garranix.garranix.v2.data.source.local.SolvedQuizLocalDataSource
import com.garranix.garranix.v2.local.dao.SolvedQuizDao
import com.garranix.garranix.v2.local.database.SolvedQuizDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SolvedQuizLocalDataSourceImpl : SolvedQuizLocalDataSource {
    /**
     * Read once at construction and shared by all three methods.
     */
    private val solvedQuizDao: SolvedQuizDao = SolvedQuizDatabase.solvedQuizDao

    override suspend fun getSolvedQuizList(): Result<List<SolvedQuizData>> {
        return kotlin.runCatching {
            withContext(Dispatchers.IO) {
                // The mapper's toData extension is brought into scope by with; an empty table
                // yields a successful empty list.
                solvedQuizDao.getAll().map { with(SolvedQuizDataMapper) { it.toData() } }
            }
        }
    }

    override suspend fun insertSolvedQuiz(data: SolvedQuizData): Result<Unit> {
        return kotlin.runCatching {
            withContext(Dispatchers.IO) {
                solvedQuizDao.insert(with(SolvedQuizDataMapper) { data.toEntity() })
            }
        }
    }

    override suspend fun deleteSolvedQuizById(id: Long): Result<Unit> {
        return kotlin.runCatching {
            // The Result is a success whenever deleteById returns without throwing.
            withContext(Dispatchers.IO) {
                solvedQuizDao.deleteById(id)
            }
        }
    }
}
