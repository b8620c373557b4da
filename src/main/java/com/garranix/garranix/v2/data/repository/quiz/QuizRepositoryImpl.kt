package com.garranix.garranix.v2.data.repository.quiz

import com.garranix.garranix.v2.data.source.local.SolvedQuizLocalDataSource
import com.garranix.garranix.v2.data.source.remote.SolvedQuizRemoteDataSource
import com.garranix.garranix.v2.domain.mapper.SolvedQuizMapper
import com.garranix.garranix.v2.domain.model.SolvedQuiz
import com.garranix.garranix.v2.domain.repository.QuizRepository
import com.garranix.garranix.v2.local.source.SolvedQuizLocalDataSourceImpl
import com.garranix.garranix.v2.remote.source.SolvedQuizRemoteDataSourceImpl

/**
 * Quiz ids come from the remote source, while solved quizzes are kept and changed only in local
 * storage.
 */
class QuizRepositoryImpl : QuizRepository {

    private val remoteDataSource : SolvedQuizRemoteDataSource =
        SolvedQuizRemoteDataSourceImpl()

    private val localDataSource : SolvedQuizLocalDataSource =
        SolvedQuizLocalDataSourceImpl()

    override suspend fun getQuizIdList(): Result<List<Long>> {
        return remoteDataSource.getQuizIdList()
    }

    override suspend fun getSolvedQuizList(): Result<List<SolvedQuiz>> {
        // mapCatching turns an exception from the mapper into a failed Result; a failure from the
        // local source passes through unchanged.
        return localDataSource.getSolvedQuizList().mapCatching {
            it.map { dataModel -> with(SolvedQuizMapper) { dataModel.toDomain() } }
        }
    }


    override suspend fun deleteSolvedQuizById(quizId: Long): Result<Unit> {
        return localDataSource.deleteSolvedQuizById(quizId)
    }

    override suspend fun insertSolvedQuiz(solvedQuiz: SolvedQuiz): Result<Unit> {
        return localDataSource.insertSolvedQuiz(with(SolvedQuizMapper) { solvedQuiz.toData() })
    }
}
