/*
 * Serves quiz data to the domain layer. Quiz ids come from the remote source, while solved quizzes
 * are read from and written to the local source, with SolvedQuizMapper converting between data and
 * domain models. Three ad orders are fetched from an ad API keyed by adKey, and each override
 * returns a Result.
 */
package com.garranix.garranix.v2.data.repository.quiz

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.utils.PrefUtils
import com.garranix.garranix.v2.data.api.quizAd.QuizAdAPI
import com.garranix.garranix.v2.data.api.quizAd.mapper.toData
import com.garranix.garranix.v2.remote.source.mapper.toDomain
import com.garranix.garranix.v2.data.repository.quiz.model.QuizListBottomAdOrder
import com.garranix.garranix.v2.data.repository.quiz.model.QuizListTopAdOrder
import com.garranix.garranix.v2.data.repository.quiz.model.QuizMainBottomAdOrder
import com.garranix.garranix.v2.data.source.local.SolvedQuizLocalDataSource
import com.garranix.garranix.v2.data.source.remote.SolvedQuizRemoteDataSource
import com.garranix.garranix.v2.domain.mapper.SolvedQuizMapper
import com.garranix.garranix.v2.domain.model.SolvedQuiz
import com.garranix.garranix.v2.domain.repository.QuizRepository
import com.garranix.garranix.v2.local.source.SolvedQuizLocalDataSourceImpl
import com.garranix.garranix.v2.remote.source.SolvedQuizRemoteDataSourceImpl

class QuizRepositoryImpl : QuizRepository {

    /**
     * Built here rather than injected, so each repository instance owns its own remote and local
     * sources.
     */
    private val remoteDataSource : SolvedQuizRemoteDataSource =
        SolvedQuizRemoteDataSourceImpl()

    private val localDataSource : SolvedQuizLocalDataSource =
        SolvedQuizLocalDataSourceImpl()

    override suspend fun getQuizIdList(): Result<List<Long>> {
        return remoteDataSource.getQuizIdList()
    }

    override suspend fun getSolvedQuizList(): Result<List<SolvedQuiz>> {
        // A failure from the local source passes through unchanged, and an exception while mapping
        // any row turns the whole list into a failure.
        return localDataSource.getSolvedQuizList().mapCatching {
            it.map { dataModel -> with(SolvedQuizMapper) { dataModel.toDomain() } }
        }
    }


    override suspend fun deleteSolvedQuizById(quizId: Long): Result<Unit> {
        return localDataSource.deleteSolvedQuizById(quizId)
    }

    override suspend fun insertSolvedQuiz(solvedQuiz: SolvedQuiz): Result<Unit> {
        // The mapping runs before the call and outside any runCatching, so an exception there is
        // thrown instead of being returned as a failure.
        return localDataSource.insertSolvedQuiz(with(SolvedQuizMapper) { solvedQuiz.toData() })
    }

    // The ad server's key is the user's sign-up day, the last three digits of PREF_USER_CREATED_AT,
    // as the square banner's order takes it.
    private fun adKey(): Int = PrefUtils.get("PREF_USER_CREATED_AT", "").takeLast(3).toInt()

    /**
     * Created on first use by one of the three ad methods and then shared by them.
     */
    private val quizAdApi by lazy { RetrofitCreator.createAd(QuizAdAPI::class.java) }

    /**
     * Any exception becomes a failed Result, whether it comes from adKey's toInt on a value not
     * ending in three digits, the request or either mapping; a stored value ending in 045 sends
     * key 45.
     */
    override suspend fun getQuizMainBottomAdOrderList(): Result<QuizMainBottomAdOrder> = runCatching {
        quizAdApi.getMainBottomAdOrder(adKey()).toData().toDomain()
    }

    override suspend fun getQuizListItemTopAdOrderList(): Result<QuizListTopAdOrder> = runCatching {
        quizAdApi.getListTopAdOrder(adKey()).toData().toDomain()
    }

    override suspend fun getQuizListItemBottomAdOrderList(): Result<QuizListBottomAdOrder> = runCatching {
        quizAdApi.getListBottomAdOrder(adKey()).toData().toDomain()
    }
}
