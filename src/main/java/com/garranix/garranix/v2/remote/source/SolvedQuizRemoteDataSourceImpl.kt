/*
 * Fetches the list of quiz ids from the QuizApi built by RetrofitCreator.createV3, running the
 * call on the IO dispatcher.
 */
package com.garranix.garranix.v2.remote.source

import com.garranix.garranix.api.RetrofitCreator
import com.garranix.garranix.api.service.QuizApi
import com.garranix.garranix.v2.data.source.remote.SolvedQuizRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SolvedQuizRemoteDataSourceImpl : SolvedQuizRemoteDataSource {

    private val quizApi = RetrofitCreator.createV3(QuizApi::class.java)

    /**
     * runCatching turns any exception from the network call into Result.failure instead of letting
     * it reach the caller.
     */
    override suspend fun getQuizIdList(): Result<List<Long>> = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            quizApi.getQuizIdList().quizIdList
        }
    }
}
